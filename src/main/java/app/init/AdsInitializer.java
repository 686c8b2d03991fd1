/*
 * Runs as a coroutine body that initialises the Mobile Ads SDK with the application context of the
 * captured MainActivity. create binds a fresh instance to a new continuation. invoke builds that
 * instance from the given CoroutineScope and continuation and calls invokeSuspend directly.
 * invokeSuspend rethrows a failed incoming result before calling MobileAds.initialize.
 */
package app.init;

import android.content.Context;

import com.welnevik.habit_tracker.MainActivity;
import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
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
        AdsInitializer adsInitializer = (AdsInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded, and Unit is returned either way.
        adsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context applicationContext = this.activity.getApplicationContext();
        MobileAds.initialize(applicationContext);
        return Unit.INSTANCE;
    }
}
