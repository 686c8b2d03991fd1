/*
 * Holds the subscription status as four Compose Boolean states and exposes read methods over them.
 * The constructor registers a HabitAuthStateListener and launches ObserveFlowLambda on the IO
 * dispatcher. RevenueCat customer updates reach onCustomerInfoUpdated, which launches a
 * BooleanSettingCoroutine with the premium entitlement's active flag and a ScheduleExpiryLambda
 * with the expiry date. refreshSubscription launches the same two kinds of setting writes with
 * false and the current time. eventChannel is a shared flow with no replay and no buffer, exposed
 * read-only as eventFlow.
 */
package habit.viewmodel;

import androidx.compose.material3.SnackbarHostState;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import settings.SettingsRepository;
import habit.ui.SnackbarKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import com.google.firebase.auth.FirebaseAuth;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;

import java.util.Date;

public final class SubscriptionViewModel extends ViewModel {


    public final FirebaseAuth auth;

    public final SettingsRepository repository;

    public final Context context;

    public final MutableState premiumState;
    public final MutableState activeState;
    public final MutableState expiredState;
    public final MutableState loadingState;

    public final kotlinx.coroutines.flow.MutableSharedFlow eventChannel;

    public final kotlinx.coroutines.flow.SharedFlow eventFlow;

    public SubscriptionViewModel(FirebaseAuth auth, SettingsRepository repository, Context context) {
        super();
        this.auth = auth;
        this.repository = repository;
        this.context = context;

        // Starting values: premium, active and expired are true, and loading is false. Until other
        // values arrive, isSubscriptionActive reads true and not true, which is false; isPremium
        // and isBillingReady read true; shouldShowPaywall and isCheckCompleted read false.
        this.premiumState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.activeState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.expiredState = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.loadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

        // With no replay, no buffer and SUSPEND, each emit waits until every current collector has
        // taken the value. A value emitted while nothing collects is dropped.
        this.eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // eventFlow is a read-only view of eventChannel for collectors.
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(eventChannel);

        // Setup Auth Listener
        HabitAuthStateListener listener = new HabitAuthStateListener(this, 1);
        auth.addAuthStateListener(listener);

        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ObserveFlowLambda(this).invoke((CoroutineScope) scope, (Continuation) c));
    }

    public final boolean isSubscriptionActive() {
        return ((Boolean) this.activeState.getValue()).booleanValue() 
            && !((Boolean) this.expiredState.getValue()).booleanValue();
    }

    public final boolean isPremium() {
        return ((Boolean) this.premiumState.getValue()).booleanValue();
    }

    /**
     * The subscription gate's first condition: a signed-in account that is not a guest (set by the
     * auth listener).
     */
    public final boolean isCheckCompleted() {
        // Reads loadingState, which starts false.
        return ((Boolean) this.loadingState.getValue()).booleanValue();
    }

    /** The paywall is offered while the stored premium flag (expiredState) is not set. */
    public final boolean shouldShowPaywall() {
        return !((Boolean) this.expiredState.getValue()).booleanValue();
    }

    /** Picks the test ad units for the preloaded ads. */
    public final boolean isBillingReady() {
        // Returns activeState alone, without the expiredState test that isSubscriptionActive adds.
        return ((Boolean) this.activeState.getValue()).booleanValue();
    }

    public final void refreshSubscription() {
        CoroutineDispatcher dispatchers = Dispatchers.getDefault();
        // The two writes are launched as separate coroutines on IO, so the order in which they
        // finish is not fixed.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new BooleanSettingCoroutine(this, false).run((Continuation) c));
        // The time is read on the calling thread, after the first launch and before the second.
        long property = System.currentTimeMillis();
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new LongSettingCoroutine(this, property).run((Continuation) c));
    }

    public final void syncPurchases(CoroutineScope scope, SnackbarHostState snackbarHostState) {
        Purchases.Companion companion = Purchases.Companion;
        // RevenueCat is called only once it is configured. Otherwise the error is logged, and a
        // snackbar is shown only when both scope and host are non-null.
        if (companion.isConfigured()) {
            // The outcome arrives later through PurchaseRestoreCallback with kind 1, which
            // receives this view model, the scope and the snackbar host.
            companion.getSharedInstance().syncPurchases(new PurchaseRestoreCallback(this, scope, snackbarHostState, 1));
        } else {
            if (scope != null && snackbarHostState != null) {
                SnackbarKt.showSnackbar(scope, snackbarHostState, "There was an error with the purchase configuration. Please restart the app.");
            }
            Log.e("RevenueCatLog", "RevenueCat is not configured");
        }
    }

    public final void onCustomerInfoUpdated(CustomerInfo customerInfo) {
        com.google.firebase.auth.FirebaseUser innerFirebaseUser = auth.getCurrentUser();
        // Nothing is updated when there is no current user or it is anonymous.
        if (innerFirebaseUser == null || innerFirebaseUser.isAnonymous()) {
            return;
        }

        // Only the entitlement with the identifier premium is read. When it is absent, no flag is
        // stored, but the expiry date below is still handled.
        EntitlementInfo entitlementInfo = customerInfo.getEntitlements().get("premium");
        if (entitlementInfo != null) {
            boolean isActive = entitlementInfo.isActive();
            CoroutineDispatcher dispatchers = Dispatchers.getDefault();
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new BooleanSettingCoroutine(this, isActive).run((Continuation) c));
        }

        Date latestExpirationDate = customerInfo.getLatestExpirationDate();
        if (latestExpirationDate != null) {
            // This launch passes the empty context, so ScheduleExpiryLambda runs on
            // viewModelScope's main dispatcher. It then launches the actual write on IO itself.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScheduleExpiryLambda(this, latestExpirationDate, null));
        }
    }
}
