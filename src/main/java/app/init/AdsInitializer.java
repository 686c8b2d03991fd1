package app.init;

import a6.y_2;

import android.content.Context;
import android.os.RemoteException;

import com.welnevik.habit_tracker.MainActivity;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbfa;
import com.google.android.gms.internal.ads.zzbpk;

import i6.T0_2;
import i6.U0_2;
import i6.V0_2;
import i6.t_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import m6.b_2;
import m6.i_2;

import xa.B_2;

/**
 * Coroutine body that starts the mobile ads setup from the activity's application context.
 */
public final class AdsInitializer extends SuspendLambda implements Function2 {
    public final MainActivity activity;

    public AdsInitializer(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdsInitializer(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it; whatever invokeSuspend returns is dropped
        // and Unit is returned.
        AdsInitializer adsInitializer = (AdsInitializer) create((B_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any work starts.
        ResultKt.throwOnFailure(obj);
        Context applicationContext = this.activity.getApplicationContext();
        V0_2 mobileAdsInitializer = V0_2.c();
        // Initialization is started only once
        synchronized (mobileAdsInitializer.a) {
            if (mobileAdsInitializer.c) {
                return Unit.INSTANCE;
            }
            // If c or d is already set, nothing is done; c is set under the same lock, so only one
            // caller passes this block.
            if (mobileAdsInitializer.d) {
                return Unit.INSTANCE;
            }
            mobileAdsInitializer.c = true;
        }
        if (applicationContext == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (mobileAdsInitializer.e) {
            try {
                mobileAdsInitializer.b(applicationContext);
                mobileAdsInitializer.f.zzs(new U0_2(mobileAdsInitializer));
                mobileAdsInitializer.f.zzo(new zzbpk());
                mobileAdsInitializer.g.getClass();
                mobileAdsInitializer.g.getClass();
            } catch (RemoteException e) {
                i_2.h("MobileAdsSettingManager initialization failed", e);
            }
            zzbdc.zza(applicationContext);
            // Both executor paths need the same zzlt setting to be true as well as their own flag;
            // otherwise setup runs on this coroutine's thread.
            if (((Boolean) zzbfa.zza.zze()).booleanValue() && ((Boolean) t_2.d.c.zzb(zzbdc.zzlt)).booleanValue()) {
                i_2.b("Initializing on bg thread");
                b_2.a.execute(new T0_2(mobileAdsInitializer, 0));
            } else if (((Boolean) zzbfa.zzb.zze()).booleanValue() && ((Boolean) t_2.d.c.zzb(zzbdc.zzlt)).booleanValue()) {
                b_2.b.execute(new T0_2(mobileAdsInitializer, 1));
            } else {
                i_2.b("Initializing on calling thread");
                mobileAdsInitializer.a();
            }
            y_2.a(applicationContext);
            applicationContext.getApplicationContext();
            y_2.a(applicationContext);
            applicationContext.getApplicationContext();
            y_2.a(applicationContext);
            applicationContext.getApplicationContext();
        }
        return Unit.INSTANCE;
    }
}
