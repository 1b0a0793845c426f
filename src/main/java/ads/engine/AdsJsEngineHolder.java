/*
 * Keeps three untyped slots, target, payload and state, and each method casts them to the types it
 * needs, so the constructor used must fill them with the types the called method expects;
 * otherwise a ClassCastException follows. a_8 updates a shared xf under its lock after a failure.
 * The remote getters read state as a RemoteClient, e writes target and two strings into a Parcel,
 * and createAdLoader, loadEngine and isLoaded work on the target. loadEngine empties state, so the
 * getters return null afterwards.
 */
package ads.engine;

import util.CollectionUtils;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.An;
import com.google.android.gms.internal.ads.Gi;
import com.google.android.gms.internal.ads.Hb_2;
import com.google.android.gms.internal.ads.Hi;
import com.google.android.gms.internal.ads.Jk;
import com.google.android.gms.internal.ads.Rn;
import com.google.android.gms.internal.ads.VH;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.aE;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.jK;
import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.pK;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.xf;

import callback.TaskCallback;

import app.ads.client.AdRequestParcel;
import app.ads.client.RemoteClient;

import component.Component;
import config.ConfigSource;

import java.util.Arrays;

import logging.DebugLog;

public final class AdsJsEngineHolder implements Jk, VH, Component {
   public Object target;
   public Object payload;
   public Object state;

   public AdsJsEngineHolder(Object target, Object payload, Object state) {
      this.target = target;
      this.payload = payload;
      this.state = state;
   }

   /** Maps a 1-based code to its short string form; unknown codes map to "u". */
   public static String codeName(int i) {
	   // Codes are shifted down by one before the switch: codeName(1) hits case 0 and gives "h",
	   // codeName(5) gives "ac", and 0, negatives or 6 and above give "u".
	   switch (i - 1) {
		   case 0:
			   return "h";
		   case 1:
			   return "bb";
		   case 2:
			   return "cc";
		   case 3:
			   return "cb";
		   case 4:
			   return "ac";
		   default:
			   return "u";
	   }
   }

   @Override
   public final void a_8() {
      DebugLog.log("loadNewJavascriptEngine (failure): Trying to acquire lock");
      // Holding xf's a field as the lock makes setting g and calling wf.h() one step for other
      // code that locks the same object.
      synchronized (((xf) this.state).a) {
         DebugLog.log("loadNewJavascriptEngine (failure): Lock acquired");
         ((xf) this.state).g = 1;
         DebugLog.log("Failed loading new engine. Marking new engine destroyable.");
         ((wf) this.target).h();
         // The extra reporting through pK runs only when Hb_2.d.d() yields true and xf's e field
         // is set; otherwise only g and wf.h() change.
         if (((Boolean) Hb_2.d.d()).booleanValue()) {
            pK e = ((xf) this.state).e;
            if (e != null) {
               jK engine = (jK)this.payload;
               engine.A("Failed loading new engine");
               engine.C0(false);
               e.b(engine.n());
            }
         }
      }
      DebugLog.log("loadNewJavascriptEngine (failure): Lock released");
   }

   /**
    * Synchronized on this, so it cannot read state while loadEngine is replacing it. A null state
    * or a RemoteException gives null, and a state of another type throws ClassCastException, which
    * is not caught.
    */
   public final synchronized String getRemoteToken() {
      try {
         RemoteClient client = (RemoteClient)this.state;
         if (client != null) {
            return client.getToken();
         }
      } catch (RemoteException e) {
         vk.i("#007 Could not call remote method.", e);
      }

       return null;
   }

   /**
    * Same lock, null cases and token call as getRemoteToken.
    */
   public final synchronized String getRemoteSignal() {
      try {
         RemoteClient client = (RemoteClient)this.state;
         if (client != null) {
            return client.getToken();
         }
      } catch (RemoteException e) {
         vk.i("#007 Could not call remote method.", e);
      }

       return null;
   }

   @Override
   public final void e(Object obj) {
      i8_2 service = (Hi)obj;
       Gi info = (Gi)this.target;
      String first = (String)this.payload;
      String second = (String)this.state;
       // A Parcel is read back in write order, so target, payload and then state must be written
       // in exactly this sequence.
       Parcel parcel = service.q0();
       k8_2.e(parcel, info);
       parcel.writeString(first);
       parcel.writeString(second);
       service.K1(parcel, 2);
   }

   public final Rn createAdLoader() {
      // payload is checked as a Context before it is passed to Rn with target and state.
      CollectionUtils.checkNotNull(Context.class, (Context)this.payload);
      return new Rn((An)this.target, (Context)this.payload, (String)this.state);
   }

   public final synchronized void loadEngine(AdRequestParcel request, int code) {
       // Clearing state first means getRemoteToken and getRemoteSignal return null until something
       // assigns state again.
       this.state = null;
      aE params = new aE(code);
       // The callback is given this holder together with the value 8.
       TaskCallback callback = new TaskCallback(8, this);
       String key = (String)this.payload;
       ((ZD)this.target).b(request, key, params, callback);
   }

   public final synchronized boolean isLoaded() {
      return ((ZD)this.target).a();
   }

    /**
     * Copying both arrays keeps later changes to the caller's arrays out of this holder; a null
     * array throws NullPointerException at its length.
     */
    public AdsJsEngineHolder(ConfigSource config, byte[] configContent, byte[] etagRaw) {
        this.target = config;
        this.payload = Arrays.copyOf(configContent, configContent.length);
        this.state = Arrays.copyOf(etagRaw, etagRaw.length);
    }
    /**
     * All three slots stay null, so the remote getters return null, while isLoaded or loadEngine
     * would throw when they call methods on target.
     */
    public AdsJsEngineHolder() {
    }
}
