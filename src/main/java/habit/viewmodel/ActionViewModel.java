/*
 * View model for the settings actions. Each setting change is wrapped as a suspend action, and
 * runAction launches it on the IO dispatcher in viewModelScope, so pending writes are cancelled
 * when the view model is cleared. The store helpers receive this view model and the new value,
 * with enum choices passed by their constant name. clearData and resetProgress work on Firestore
 * directly: they chain asynchronous reads and deletes that finish after the call has returned.
 * searchQuery is Compose state that starts as an empty string.
 */
package habit.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import settings.SettingsRepository;
import app.data.FirestoreProvider;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ActionViewModel extends ViewModel {

    public final SettingsRepository repository;

    public final MutableState searchQuery;

    public ActionViewModel(SettingsRepository repository) {
        this.repository = repository;
        // Structural equality means that setting an equal string does not notify readers of the
        // state.
        this.searchQuery = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void runAction(kotlin.jvm.functions.Function1 action) {
        // The action starts at once on Dispatchers.IO. runAction returns without waiting for it,
        // and the Job is not kept.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (scope, continuation) -> RunSettingContinuationKt.runSetting(action, (Continuation) continuation)
        );
    }

    public final void onDynamicColorChange(boolean value) {
        runAction(continuation -> SetBooleanSettingContinuationKt.storeDynamicColor(this, value, (Continuation) continuation));
    }

    public final void onAppLockChange(boolean value, kotlinx.coroutines.CoroutineScope scope, androidx.compose.material3.SnackbarHostState host) {
        runAction(continuation -> SetBooleanSettingBContinuationKt.storeAppLock(this, value, (Continuation) continuation));
    }

    public final void onHapticFeedbackChange(boolean value) {
        runAction(continuation -> SetBooleanSettingCContinuationKt.storeHapticFeedback(this, value, (Continuation) continuation));
    }

    public final void onMarkDoneSoundChange(boolean value) {
        runAction(continuation -> SetBooleanSettingDContinuationKt.storeMarkDoneSound(this, value, (Continuation) continuation));
    }

    public final void setSortOrder(app.sort.SortOrder order) {
        // The enum's name() is what gets stored, so renaming a SortOrder constant changes the
        // stored value.
        runAction(continuation -> SetStringSettingContinuationKt.storeSortOrder(this, order.name(), (Continuation) continuation));
    }

    /** Stores the reminder choice of the reminder dialog. */
    public final void selectOption(habit.settings.Reminder option) {
        runAction(continuation -> SetStringSettingBContinuationKt.storeReminder(this, option.name(), (Continuation) continuation));
    }

    /** Deletes every habit with its day records, and every group. */
    public final void clearData() {
        // Habits are passed with withRecords true, so each habit's data subcollection is read and
        // deleted along with it. Groups get no subcollection pass.
        deleteAll(FirestoreProvider.getInstance().collection("habits"), true);
        deleteAll(FirestoreProvider.getInstance().collection("groups"), false);
    }

    /** Deletes the day records of every habit; the habits stay. */
    public final void resetProgress() {
        FirestoreProvider.getInstance().collection("habits").get().addOnSuccessListener(habits -> {
            for (DocumentSnapshot habit : habits.getDocuments()) {
                // Only the data subcollection of each habit is deleted. The habit documents
                // themselves are left in place.
                deleteAll(habit.getReference().collection("data"), false);
            }
        });
    }

    /**
     * Reads the collection once and, on success, requests a delete for each document returned.
     * With withRecords set, a recursive call with false first starts the same pass on that
     * document's data subcollection, so recursion goes at most one level deep.
     */
    private static void deleteAll(CollectionReference collection, boolean withRecords) {
        collection.get().addOnSuccessListener(documents -> {
            for (DocumentSnapshot document : documents.getDocuments()) {
                if (withRecords) {
                    deleteAll(document.getReference().collection("data"), false);
                }
                // The document delete is requested without waiting for the nested deletion started
                // above to finish.
                document.getReference().delete();
            }
        });
    }

}
