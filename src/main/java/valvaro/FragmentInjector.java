/*
 * Callback through which the object from generatedComponent injects a ValvaRoFragment.
 */
package valvaro;

import nl.selsaren.bravazo.valvaro.ValvaRoFragment;

public interface FragmentInjector {
    void injectFragment(ValvaRoFragment fragment);
}
