/*
 * Hilt base for a dialog fragment. It lazily builds a fragment component manager and wraps the
 * context and layout inflater in Hilt context wrappers, so views can reach the component. View
 * model creation goes through Hilt's default factory. On the first attach the component is only
 * cast to an empty entry point type, so no fields are injected.
 */
package articleui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.fragment.app.DialogFragment;

public abstract class HiltArticleDialogBase extends DialogFragment implements
	GeneratedComponentManager<Object> {
	/**
	 * Volatile, so a thread that reads it outside the lock sees a fully built manager in the
	 * double-checked creation below.
	 */
	public volatile FragmentComponentManager componentManager;
	public ViewComponentManager.FragmentContextWrapper hiltContext;
	/**
	 * Set from the get-context fix flag; when true, getContext keeps returning the wrapper after
	 * the base context is gone.
	 */
	public boolean contextInjected;
	public final Object componentLock = new Object();
	/**
	 * Limits the entry point step to one run, although both onAttach overloads can be called.
	 */
	public boolean injected = false;

	public HiltArticleDialogBase () {
		super ( 2131558468 ) ;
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
		// Returns null only when the fragment is detached and the flag is off; otherwise the
		// wrapper is made on demand and returned.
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
		// Reattaching to another activity is rejected, because the cached wrapper keeps pointing
		// at the first one.
		Preconditions.checkState (
			wrapper == null ||
				FragmentComponentManager.findActivity ( wrapper ) == activity ,
			"onAttach called multiple times with different Context! Hilt Fragments should not be" +
				" retained." ) ;
		initHiltContext ( ) ;
		if ( !injected ) {
			injected = true ;
			// Nothing to inject; only the component type is checked.
			ArticleHiltEntryPoint entryPoint = (
				( ArticleHiltEntryPoint ) ( generatedComponent ( ) ) ) ;
		}
	}

	@Override
	public final void onAttach ( Context context ) {
		super.onAttach ( context ) ;
		initHiltContext ( ) ;
		if ( !injected ) {
			injected = true ;
			// Nothing to inject; only the component type is checked.
			ArticleHiltEntryPoint entryPoint = (
				( ArticleHiltEntryPoint ) ( generatedComponent ( ) ) ) ;
		}
	}

	public final void initHiltContext () {
		if ( hiltContext == null ) {
			hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper( super.getContext ( ) , this ) ;
			contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled ( super.getContext ( ) ) ;
		}
	}
}
