/*
 * Hilt base for ArticleFragment. It creates the fragment component manager on first use and hands
 * out a context and layout inflater wrapped so inflated views can reach that component. View
 * models are made through Hilt's default factory. On the first attach the component is cast to
 * ArticleFragmentInjector and this fragment is injected, so a subclass that is not an
 * ArticleFragment fails there with a ClassCastException.
 */
package articleui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import nl.selsaren.bravazo.article.ui.ArticleFragment;

public abstract class HiltArticleFragmentBase extends Fragment implements
	GeneratedComponentManager<Object> {
	public volatile FragmentComponentManager componentManager;
	public ViewComponentManager.FragmentContextWrapper hiltContext;
	public boolean contextInjected;
	public final Object componentLock = new Object();
	public boolean injected = false;

	public HiltArticleFragmentBase () {
	}

	/**
	 * Lets a subclass name its content layout, which Fragment inflates as its view.
	 */
	public HiltArticleFragmentBase ( final int contentLayoutId ) {
		super ( contentLayoutId ) ;
	}

	@Override
	public final Object generatedComponent () {
		// The field is checked once without the lock and again inside it, so concurrent first
		// calls still create a single manager.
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
		// A detached fragment with the flag off gets null; in every other case the wrapper is
		// returned, created first if needed.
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
		return inflater.cloneInContext ( (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( inflater , this ) ) ;
	}

	@Override
	public final void onAttach ( Activity activity ) {
		super.onAttach ( activity ) ;
		ViewComponentManager.FragmentContextWrapper wrapper = hiltContext ;
		// The cached wrapper is tied to the first activity, so attaching to another one fails this
		// check.
		Preconditions.checkState (
			wrapper == null ||
				FragmentComponentManager.findActivity ( wrapper ) == activity ,
			"onAttach called multiple times with different Context! Hilt Fragments should not be" +
				" retained." ) ;
		initHiltContext ( ) ;
		if ( !injected ) {
			// Set before injecting, so the other onAttach overload, which may also run, does not
			// inject a second time.
			injected = true ;
			( ( ArticleFragmentInjector ) generatedComponent ( ) ).inject ( ( ArticleFragment ) this ) ;
		}
	}

	@Override
	public final void onAttach ( Context context ) {
		super.onAttach ( context ) ;
		initHiltContext ( ) ;
		if ( !injected ) {
			injected = true ;
			( ( ArticleFragmentInjector ) generatedComponent ( ) ).inject ( ( ArticleFragment ) this ) ;
		}
	}

	public final void initHiltContext () {
		if ( hiltContext == null ) {
			hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( super.getContext ( ) , this ) ;
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled ( super.getContext ( ) ) ;
		}
	}
}
