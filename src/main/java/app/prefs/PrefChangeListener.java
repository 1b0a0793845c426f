/*
 * Forwards SharedPreferences change callbacks to its owning PreferenceFlow. When the changed key
 * passes the flow's keyFilter, it rereads through the flow's reader and writes the result into the
 * flow's state.
 */
package app.prefs;

import android.content.SharedPreferences;

import runtime.KotlinIntrinsics;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceFlow owner;

    public PrefChangeListener(PreferenceFlow preferenceFlow) {
        this.owner = preferenceFlow;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        PreferenceFlow preferenceFlow = this.owner;
        // Acts as a null check on owner before any field is read.
        preferenceFlow.getClass();
        KotlinIntrinsics.checkParameterNotNull("sharedPreferences", sharedPreferences);
        // Keys that keyFilter rejects leave state unchanged.
        if (((Boolean) preferenceFlow.keyFilter.invoke(str)).booleanValue()) {
            Object c = preferenceFlow.reader.invoke(sharedPreferences);
            preferenceFlow.state.setValue(c);
        }
    }
}
