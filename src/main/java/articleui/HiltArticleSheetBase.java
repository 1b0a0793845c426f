/*
 * Hilt base for ArticleFragment2, built on BaseFragment. The component manager is made lazily, the
 * context and inflater are wrapped by constructing FragmentContextWrapper directly, and view
 * models come from Hilt's default factory. On the first attach the component is cast to
 * ArticleHostInjector and this fragment, cast to ArticleFragment2, is injected, so any other
 * subclass fails with a ClassCastException.
 */
package articleui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import common.CoroutineLauncher;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import nl.selsaren.bravazo.article.ui.ArticleFragment2;

public abstract class HiltArticleSheetBase extends BaseFragment implements
	GeneratedComponentManager<Object> {
	public volatile FragmentComponentManager componentManager;
	public ViewComponentManager.FragmentContextWrapper hiltContext;
	/**
	 * Comes from the get-context fix flag; when true, a detached fragment still returns the
	 * wrapper from getContext.
	 */
	public boolean contextInjected;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public HiltArticleSheetBase () {
	}

	@Override
	public final Object generatedComponent () {
		if ( componentManager == null ) {
			synchronized ( componentLock ) {
				if ( componentManager == null ) {
					componentManager = new FragmentComponentManager ( this ) ;
				}
			}
		}
		return componentManager.generatedComponent () ;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory () {
		return DefaultViewModelFactories.getFragmentFactory ( this ,
			super.getDefaultViewModelProviderFactory ( ) ) ;
	}

	@Override
	public final Context getContext () {
		if ( super.getContext ( ) == null &&
			!contextInjected ) {
			return null ;
		}
		else {
			initHiltContext ( ) ;
			return hiltContext ;
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater ( Bundle savedInstanceState ) {
		LayoutInflater inflater =
			super.onGetLayoutInflater ( savedInstanceState ) ;
		// The clone inflates views with a Hilt wrapper bound to this fragment as their context.
		return inflater.cloneInContext ( new ViewComponentManager.FragmentContextWrapper ( inflater , this ) ) ;
	}

	@Override
	public final void onAttach ( Activity activity ) {
		super.onAttach ( activity ) ;
		ViewComponentManager.FragmentContextWrapper wrapper = hiltContext ;
		// Rejects a second attach to an activity other than the one the cached wrapper was built
		// for.
		CoroutineLauncher.checkState (
			wrapper == null ||
				FragmentComponentManager.findActivity ( wrapper ) == activity ,
			"onAttach called multiple times with different Context! Hilt Fragments should not be" +
				" retained." ) ;
		initHiltContext ( ) ;
		// One injection per instance, even if both onAttach overloads run.
		if ( !injected ) {
			injected = true ;
			( ( ArticleHostInjector ) generatedComponent ( ) ).inject ( ( ArticleFragment2 ) this ) ;
		}
	}

	@Override
	public final void onAttach ( Context context ) {
		super.onAttach ( context ) ;
		initHiltContext ( ) ;
		if ( !injected ) {
			injected = true ;
			( ( ArticleHostInjector ) generatedComponent ( ) ).inject ( ( ArticleFragment2 ) this ) ;
		}
	}

	public final void initHiltContext () {
		if ( hiltContext == null ) {
			// Only the first call builds the wrapper, from whatever base context is current at
			// that time.
			hiltContext = new ViewComponentManager.FragmentContextWrapper ( super.getContext ( ) , this ) ;
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled ( super.getContext ( ) ) ;
		}
	}
}
