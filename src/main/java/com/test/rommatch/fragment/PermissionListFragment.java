/*
 * Shows a list of permissions to repair, runs the repair through a requester from RomMatchManager,
 * and reports the outcome to the hosting PermissionListActivity. The arguments hold either a full
 * list or one index that is looked up in PermissionRepository, and onCreate copies the result into
 * the same list the adapter shows. onViewCreated wires the views and registers a PermissionRequest
 * whose callback updates item states, the progress overlay and the activity. The first
 * performRepair call starts the flow and later calls complete it. The flags pendingCheck,
 * needsRecheck, waitingForCheck and dismissPending carry that progress across onResume, saved
 * state and the callbacks.
 */
package com.test.rommatch.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.test.rommatch.R;
import com.test.rommatch.activity.HosGuideActivity;
import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.adapters.PermissionListAdapter;
import com.test.rommatch.entity.AutoPermission;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.PermissionProgressOverlay;
import unnamed.RomInfo;
import unnamed.RepairTimer;
import unnamed.UiHandler;
import unnamed.PermissionRepository;
import unnamed.RomChecker;
import unnamed.PermissionRequest;
import unnamed.StatisticsHelper;
import unnamed.PermissionChecker;
import unnamed.ThemeResources;
import unnamed.DeviceInfo;
import unnamed.RepairCounter;
import unnamed.ToastHelper;
import unnamed.SessionTracker;
import unnamed.AppInfoUtils;
import unnamed.PermissionHelper;
import unnamed.PermissionMonitor;
import unnamed.PermissionItem;
import unnamed.ServiceChecker;
import unnamed.DebugLog;
import unnamed.GuideConstants;
import unnamed.RomMatchManager;

/**
 * 权限列表
 */
public class PermissionListFragment
        extends Fragment
        implements View.OnClickListener {

    /**
     * Static and shared by every instance: set true at the end of onResume and false in onPause.
     */
    public static boolean resumed = false;
    /**
     * Bundle keys. The list key and the index key tell onCreate which factory built the fragment,
     * and restoreStateKey is written only when needsRecheck was set at save time.
     */
    public static final String listArgKey = DebugLog.decode("");
    public static final String indexArgKey = DebugLog.decode("");
    public static final String restoreStateKey = DebugLog.decode("");

    public RecyclerView recyclerView;
    /**
     * The adapter is built on this list in onCreate, and item removals and state changes are made
     * in place and announced to the adapter by position.
     */
    public ArrayList<AutoPermission> permissions = new ArrayList<>();
    public PermissionListAdapter adapter;
    public TextView repairButton;
    public TextView tipsView;
    public TextView titleView;
    /**
     * Stays 0 for the list form. A non-zero index makes onResume close the activity once repair
     * has started, and makes an auto-repair go straight to performRepair's finishing branch.
     */
    public int index = 0;
    public PermissionHelper permissionHelper;
    public AnimatorSet repairAnimator;
    public PermissionRequest permissionRequest;
    /**
     * Taken from the overlay singleton in the first onResume and null before that, which is why
     * waitAndRecheck and finishMonitoring check it.
     */
    public PermissionProgressOverlay permissionWatcher;
    /**
     * Reset to 0 by startPermissionFlow and raised once for each non-null permission result.
     */
    public int requestCount;

    /**
     * Comes from the auto-repair argument or from restored state, and onResume uses it once to
     * call performRepair and then clears it.
     */
    public boolean pendingCheck;

    /**
     * True while waitAndRecheck has the overlay showing. It blocks a second show and silences
     * reportNotPending, and finishMonitoring clears it.
     */
    public boolean waitingForCheck = false;
    /**
     * While false, performRepair starts the flow and updateRepairButton does nothing. Once true, a
     * button press completes the repair instead of starting it again.
     */
    public boolean needsRecheck = false;
    /**
     * Chooses showRepairing over showResult in updateRepairButton when the service is enabled, and
     * is cleared when a request finishes.
     */
    public boolean dismissPending = false;

    /**
     * The position indexes the fragment's list directly, so this relies on the adapter showing
     * that same list in the same order.
     */
    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        AutoPermission itemPermission = permissions.get(position);
        permissionHelper.onItemClick(itemPermission);
    }

    /**
     * A null list is left out of the bundle, so onCreate falls back to the index branch with a
     * default index of 0.
     */
    public static PermissionListFragment newInstanceWithList(ArrayList<AutoPermission> permissions, boolean autoRepair) {
        PermissionListFragment fragment = new PermissionListFragment();
        Bundle args = new Bundle();

        if (permissions != null) {
            args.putParcelableArrayList(listArgKey, permissions);
        }
        args.putBoolean(GuideConstants.KEY_AUTO_REPAIR, autoRepair);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The index form: onCreate turns the index into a single-item list through
     * PermissionRepository.
     */
    public static PermissionListFragment newInstanceWithIndex(int index, boolean autoRepair) {
        PermissionListFragment fragment = new PermissionListFragment();
        Bundle args = new Bundle();
        args.putBoolean(GuideConstants.KEY_AUTO_REPAIR, autoRepair);
        args.putInt(indexArgKey, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        // Close reports success only when refreshGrantStates finds every listed permission
        // granted.
        int id = view.getId();
        if (id == R.id.close_iv) {
            StatisticsHelper.trackEvent(DebugLog.decode(""), DebugLog.decode(""), "");
            syncActivityState(refreshGrantStates());
        }
        if (id == R.id.fragment_permission_list_repair) {
            performRepair();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The overlay gets a weak reference, so it does not keep the fragment from being collected
        // after destruction.
        PermissionProgressOverlay.getInstance().resume();
        // A fragment created after the activity has already begun repairing starts in the
        // "started" state, so its first button press completes the repair.
        needsRecheck = PermissionListActivity.repairStarted;
        PermissionProgressOverlay.getInstance().setFragment(new WeakReference<>(this));

        if (getArguments() != null) {
            ArrayList<AutoPermission> autoPermissions = getArguments().getParcelableArrayList(listArgKey);

            // A list argument wins, and the index is read only when no list was passed.
            if (autoPermissions != null) {
                permissions.clear();
                permissions.addAll(autoPermissions);
            } else {
                index = getArguments().getInt(indexArgKey, 0);
                permissions.clear();
                permissions.add(PermissionRepository.getPermission(index));
            }
            pendingCheck = getArguments().getBoolean(GuideConstants.KEY_AUTO_REPAIR, false);
        }
        adapter = new PermissionListAdapter(permissions, true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout resource depends on the manager's current style.
        int layoutId = ThemeResources.getListLayoutId(RomMatchManager.getInstance().getStyle());
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no manager context the views and permissionRequest are never set up.
        if (RomMatchManager.getInstance().getContext() == null) {
            return;
        }

        initView(view);
        setupPermissionRequest();
        // Sorts the list, then asks the adapter to redraw everything.
        permissions = PermissionChecker.sortPermissions(permissions);
        adapter.notifyDataSetChanged();

        // Recreation after repair had started. pendingCheck and needsRecheck make the next
        // onResume complete the repair. dismissPending is set only after updateRepairButton, so
        // this one call still takes the showResult path when the service is enabled.
        if (savedInstanceState != null && savedInstanceState.getBoolean(restoreStateKey, false)) {
            pendingCheck = true;
            needsRecheck = true;
            updateRepairButton();
            dismissPending = true;
        }
    }

    @SuppressLint("")
    public final void initView(View view) {
        setupRecyclerView(view);
        view.findViewById(R.id.close_iv).setOnClickListener(this);
        repairButton = view.findViewById(R.id.fragment_permission_list_repair);
        titleView = view.findViewById(R.id.fragment_permission_list_title);
        tipsView = view.findViewById(R.id.fragment_permission_list_tips);

        // The tips text is the app name with a decoded part on each side.
        if (RomMatchManager.getInstance().getContext() != null || RomMatchManager.getInstance().getContext().getPackageName() != null) {
            String message = DebugLog.decode("") + AppInfoUtils.getAppName(RomMatchManager.getInstance().getContext(), RomMatchManager.getInstance().getContext().getPackageName()) + DebugLog.decode("");
            tipsView.setText(message);
        }
        repairButton.setOnClickListener(this);
        // The pulse starts as soon as the views exist and is paused in onPause.
        startRepairAnimation();
    }

    /**
     * Clears all four progress flags, so the next performRepair starts a fresh flow.
     */
    public void resetState() {
        pendingCheck = false;
        dismissPending = false;
        needsRecheck = false;
        waitingForCheck = false;
    }

    /**
     * Forwards the result to the activity's closeWithResult, and does nothing when the fragment is
     * detached.
     */
    public final void syncActivityState(boolean granted) {
        PermissionListActivity activity = (PermissionListActivity) getActivity();
        if (activity == null) {
            return;
        }

        activity.closeWithResult(granted);
    }

    public final void syncActivityOpen() {
        syncActivityState(true);
    }

    /**
     * A detached fragment counts as not finished.
     */
    public final boolean isRepairFinished() {
        if (getActivity() == null) {
            return false;
        }

        return ((PermissionListActivity) getActivity()).isRepairFinished();
    }

    /**
     * Acts only once repair has started. With the service enabled the button is disabled and
     * dismissPending picks the activity screen. Otherwise the button is enabled again. Before the
     * second attempt, the activity is closed only if auto-finish is on. From the second attempt
     * on, the list is pruned and the result shown, unless the activity reports the repair
     * finished, in which case auto-finish closes it.
     */
    public final void updateRepairButton() {
        if (!needsRecheck) {
            return;
        }

        if (ServiceChecker.isServiceEnabled(RomMatchManager.getInstance().getContext())) {
            repairButton.setText(DebugLog.decode(""));
            repairButton.setEnabled(false);
            if (getActivity() != null) {
                if (dismissPending) {
                    ((PermissionListActivity) getActivity()).showRepairing();
                } else {
                    removeGrantedPermissions();
                    ((PermissionListActivity) getActivity()).showResult();
                }
            }
        } else {
            repairButton.setEnabled(true);
            repairButton.setText(DebugLog.decode(""));
            if (getActivity() != null) {
                if (RepairCounter.getCount() < 2) {
                    if (RomMatchManager.getInstance().isAutoFinish()) {
                        getActivity().finish();
                    }
                } else if (RepairCounter.getCount() >= 2 && !isRepairFinished()) {
                    removeGrantedPermissions();
                    ((PermissionListActivity) getActivity()).showResult();
                } else if (isRepairFinished() && RomMatchManager.getInstance().isAutoFinish()) {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Keeps only the items whose ids are still in the repository's remaining list. If that list is
     * at least as long as the shown one, nothing is removed. Example: shown ids [1,4,7] with
     * remaining [4]. Id 1 is removed at position 0, 4 moves to 0 and is kept, then 7 is removed at
     * position 1, leaving [4].
     */
    public void removeGrantedPermissions() {
        if (permissions == null) {
            return;
        }

        ArrayList<AutoPermission> restPermissions = PermissionRepository.getRemainingPermissions();

        if (restPermissions.size() >= permissions.size()) {
            return;
        }
        boolean has;
        // The index only advances when the current item is kept
        for (int i = 0; i < permissions.size(); ) {
            has = false;

            for (int j = 0; j < restPermissions.size(); j++) {
                has = restPermissions.get(j).getId() == (permissions.get(i).getId());
                if (has) {
                    break;
                }
            }

            if (!has && !permissions.isEmpty()) {
                permissions.remove(i);
                adapter.notifyItemRemoved(i);
            } else {
                i++;
            }
        }
    }

    /**
     * Registers the result callback and hands the request to a requester during view setup, before
     * any start() call from startPermissionFlow.
     */
    public final void setupPermissionRequest() {
        permissionRequest = new PermissionRequest();

        permissionRequest.setCallback(new PermissionMonitor.Callback() {

                    @Override
                    public void onPermissionFailed(@NonNull PermissionItem permission) {
                        // Status 2 marks a failure for both the overlay and the activity.
                        permissionWatcher.updateStatus(permission.getId(), 2);

                        if (getActivity() != null) {
                            ((PermissionListActivity) getActivity()).updatePermissionState(permission.getId(), 2);
                        }
                    }

                    @Override
                    public void onFinished(boolean allGranted) {
                        // Monitoring ends first, then the activity is closed with the combined
                        // result and the overlay is dismissed even if waitAndRecheck did not show
                        // it.
                        finishMonitoring();
                        syncActivityState(allGranted);
                        permissionWatcher.dismiss();
                        StatisticsHelper.trackResults(PermissionRepository.getAllPermissions(), false);

                        dismissPending = false;
                    }

                    @Override
                    public void onPermissionResult(@Nullable PermissionItem permission, boolean granted, int type) {
                        if (permission == null) {
                            return;
                        }

                        DebugLog.decode("");

                        // reportNotPending returns early while waitingForCheck is set, so the hint
                        // appears only when the overlay is showing for some other reason.
                        if (permissionWatcher.isShowing()) {
                            reportNotPending();
                        }
                        // The overlay and the activity get 1 for granted and 0 for not granted.
                        permissionWatcher.updateStatus(permission.getId(), granted ? 1 : 0);
                        if (getActivity() != null) {
                            ((PermissionListActivity) getActivity()).updatePermissionState(permission.getId(), granted ? 1 : 0);
                        }

                        // Returns -1 for an id that is no longer listed, for example one already
                        // pruned, and then the list is left alone.
                        int position = findIndexById(permission.getId());
                        if (position != -1) {
                            // The list item gets 1 for granted and 3 for not granted.
                            permissions.get(position).setState(granted ? 1 : 3);
                            adapter.notifyItemChanged(position);
                        }

                        StatisticsHelper.trackPermissionResult(permission.getId(), granted);
                        requestCount++;
                    }

                    @Override
                    public void onPermissionEnd(int permissionId) {
                    }

                    @Override
                    public void onPermissionStart(int permissionId) {
                    }
                });

        RomMatchManager.getInstance().createRequester(getActivity(), permissions)
                .request(requireActivity(), permissionRequest, code -> handleRequestResult(code));
    }

    /**
     * The completion code is not read. Example: item states [1,0] become [1,3], a toast is shown
     * and the activity stays open. Only when every item is 1 does the activity close with success.
     */
    private void handleRequestResult(int requestCode) {
        finishMonitoring();
        dismissPending = false;
        SessionTracker.getInstance().finish();

        DebugLog.decode("");
        DebugLog.decode("");

        boolean hasSkippedPermissions = false;

        for (AutoPermission autoPermission : permissions) {
            boolean isSkipped = autoPermission.getState() != 1;

            if (isSkipped) {
                hasSkippedPermissions = true;
                autoPermission.setState(3);
            }
        }

        adapter.notifyDataSetChanged();

        if (hasSkippedPermissions) {
            ToastHelper.showToast(DebugLog.decode(""));
        } else {
            syncActivityOpen();
        }
    }

    public final void setupRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.permission_list_rv);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        // The list's size is declared fixed, so changes to the adapter's content do not force the
        // list to measure itself again.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();

        // Taps go through onAdapterItemClick to the permission helper, which is null until the
        // first onResume.
        adapter.setOnItemClickListener((adapter, itemView, position) -> {
            onAdapterItemClick(adapter, itemView, position);
        });
    }

    /**
     * Two animators on the repair button each run from 0.95 to 1.0 and back, endlessly, every 500
     * ms, and they play together as one set.
     */
    public final void startRepairAnimation() {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(repairButton, DebugLog.decode(""), 0.95f, 1.0f);
        animator1.setRepeatMode(ValueAnimator.REVERSE);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animator1.setDuration(500);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(repairButton, DebugLog.decode(""), 0.95f, 1.0f);
        animator2.setRepeatMode(ValueAnimator.REVERSE);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setDuration(500);

        repairAnimator = new AnimatorSet();
        repairAnimator.playTogether(animator1, animator2);
        repairAnimator.start();
    }

    /**
     * Makes the next updateRepairButton call with the service enabled show the repairing screen.
     */
    public void markDismissed() {
        dismissPending = true;
    }

    /**
     * A detached fragment passes an empty package name when the app name is looked up.
     */
    private void showGuideDefault() {
        PermissionGuideActivity.start(RomMatchManager.getInstance().getContext(),
                String.format(DebugLog.decode(""),
                        AppInfoUtils.getAppName(getActivity(), getActivity() == null ? "" : getActivity().getPackageName())));
    }

    private void showGuideAlternate() {
        PermissionGuideActivity.start(RomMatchManager.getInstance().getContext(),
                String.format(DebugLog.decode(""),
                        AppInfoUtils.getAppName(getActivity(), getActivity() == null ? "" : getActivity().getPackageName())));
    }

    /**
     * needsRecheck is set before the repair-disabled check, so even a blocked flow makes the next
     * press take the completing branch. With the service enabled, the overlay wait runs and the
     * activity shows repairing. Otherwise a guide opens after a delay: the quick guide after 200
     * ms, then the guide page, the HOS guide or the default guide after 500 ms, checked in that
     * order.
     */
    public final void startPermissionFlow() {
        needsRecheck = true;
        requestCount = 0;

        if (RomChecker.isRepairDisabled()) {
            return;
        }

        permissionRequest.start();

        if (ServiceChecker.isServiceEnabled(RomMatchManager.getInstance().getContext())) {
            waitAndRecheck();

            if (getActivity() != null) {
                ((PermissionListActivity) getActivity()).showRepairing();
            }
        } else {
            if (getActivity() != null) {
                if (RomChecker.useQuickGuide()) {
                    UiHandler.postDelayed(() -> showGuideAlternate(), 200);
                } else if (RomChecker.hasGuidePage() && RomChecker.isGuideEnabled()) {
                    UiHandler.postDelayed(() -> PermissionGuideActivity.start(RomMatchManager.getInstance().getContext(),
                            GuideConstants.GUIDE_MESSAGE), 500);
                } else {
                    // The ROM description is checked for a decoded marker to pick the HOS guide.
                    boolean isHosRom = DeviceInfo.getRomDescription().contains(DebugLog.decode(""));

                    if (isHosRom) {
                        UiHandler.postDelayed(() -> {
                            HosGuideActivity.start(RomMatchManager.getInstance().getContext(), 1);
                        }, 500);
                    } else {
                        UiHandler.postDelayed(() -> showGuideDefault(), 500);
                    }
                }
            }
        }
    }

    /**
     * The first press (needsRecheck false) logs the event, starts the timer, resets toasts, runs
     * the flow and then counts one attempt. Later presses mark the repair handled and close with
     * success only when the helper reports nothing pending, so nothing closes while the helper is
     * still null.
     */
    public void performRepair() {
        DebugLog.decode("");
        if (needsRecheck) {
            RomMatchManager.setRepairHandled(true);
            StatisticsHelper.trackEvent(DebugLog.decode(""), DebugLog.decode(""), "");
            if (permissionHelper != null) {
                boolean isRemaining = permissionHelper.hasPending(this.permissions);
                if (!isRemaining) {
                    syncActivityOpen();
                }
            }
        } else {
            StatisticsHelper.trackEvent(DebugLog.decode(""), DebugLog.decode(""), "");
            RepairTimer.start();
            ToastHelper.reset();
            startPermissionFlow();
            RepairCounter.increase();
        }
    }

    /**
     * Runs only while the service is enabled and no wait is active. A detached fragment counts as
     * not destroyed.
     */
    public void waitAndRecheck() {
        if (!ServiceChecker.isServiceEnabled(RomMatchManager.getInstance().getContext())
                || waitingForCheck) {
            return;
        }

        boolean isDestroyed = getActivity() != null && (getActivity().isFinishing() || getActivity().isDestroyed());

        // When permission id 1 reads state 3, the value refreshGrantStates treats as granted, the
        // overlay is shown at once.
        if (!isDestroyed && PermissionChecker.getPermissionState(getActivity(), 1, 3) == 3) {
            if (permissionWatcher != null) {
                waitingForCheck = true;
                permissionWatcher.show();
                return;
            }
        }

        if (!isDestroyed && permissionWatcher != null) {
            try {
                // Otherwise the calling thread sleeps 1600 ms before the overlay is shown. If the
                // sleep is interrupted, the flag stays false and no overlay appears.
                Thread.sleep(1600);
                waitingForCheck = true;
                permissionWatcher.show();
            } catch (Exception ig) {
            }
        }
    }

    public void reportNotPending() {
        if (waitingForCheck) {
            return;
        }

        ToastHelper.showHint(DebugLog.decode(""));
    }

    /**
     * Dismisses only an overlay that waitAndRecheck showed, and only while the activity is alive.
     * Otherwise waitingForCheck keeps its value.
     */
    public void finishMonitoring() {
        boolean isDestroyed = getActivity() != null && (getActivity().isFinishing() || getActivity().isDestroyed());

        if (!isDestroyed && permissionWatcher != null && waitingForCheck) {
            waitingForCheck = false;
            permissionWatcher.dismiss();
        }
    }

    /**
     * Returns true, after pruning the list and retitling the button, when repair is disabled, at
     * least two attempts were made, or the ROM name and version match decoded values where version
     * matching is needed. onResume then skips updateRepairButton.
     */
    public final boolean checkAndShowSuccess() {
        if (isRepairFinished()) {
            return false;
        }

        if (RomChecker.isRepairDisabled() || RepairCounter.getCount() >= 2
                || (RomChecker.needsVersionMatch()
                && DebugLog.decode("").equals(RomInfo.getName())
                && DebugLog.decode("").equals(RomInfo.getVersion()))) {
            needsRecheck = true;
            removeGrantedPermissions();
            repairButton.setText(DebugLog.decode(""));
            return true;
        }

        return false;
    }

    /**
     * State 3 from the checker means granted. Example: three items reading 3, 0 and 3 become 1, 3
     * and 1, and the method returns false because one was rejected. An empty list returns true.
     */
    public final boolean refreshGrantStates() {
        int rejectedCount = 0;

        for (AutoPermission permission : permissions) {
            if (PermissionChecker.getPermissionState(getActivity(), permission.getId(), 1) != 3) {
                rejectedCount++;
                permission.setState(3);
            } else {
                permission.setState(1);
            }
        }

        return rejectedCount == 0;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The single-index form closes the activity with success as soon as repair has begun.
        if (index != 0 && needsRecheck) {
            syncActivityState(true);
        }

        ToastHelper.cancel();

        // Once every permission is granted, the overlay wait ends.
        if (refreshGrantStates()) {
            finishMonitoring();
        }

        if (permissionHelper == null) {
            // Both are created lazily on the first resume. The helper's completion closes the
            // activity with success.
            permissionHelper = new PermissionHelper(adapter, this, () -> syncActivityOpen());
        }
        if (permissionWatcher == null) {
            permissionWatcher = PermissionProgressOverlay.getInstance();
        }

        // The title shows how many listed permissions the helper counts as pending.
        updateTitleCount(permissionHelper.countPending(permissions));
        permissionHelper.checkPermissions(permissions, new Runnable() {
            @Override
            public void run() {
                // The helper can run this whole resume sequence again, which includes the
                // pendingCheck step below.
                PermissionListFragment.this.onResume();
            }
        });

        if (!checkAndShowSuccess()) {
            updateRepairButton();
        }

        if (pendingCheck) {
            // In the index form, needsRecheck is forced on so performRepair takes its completing
            // branch instead of starting a flow.
            if (index != 0) {
                needsRecheck = true;
            }
            performRepair();
            pendingCheck = false;
        }
        resumed = true;
    }

    /**
     * A count of 0 or less shows fixed text. Otherwise the count is followed by a suffix that
     * depends on the service, and the span colors only the character at index 0, the first digit
     * of the count.
     */
    public final void updateTitleCount(int count) {
        if (titleView != null) {
            if (count <= 0) {
                titleView.setText(DebugLog.decode(""));
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(String.valueOf(count));

                if (ServiceChecker.isServiceEnabled(RomMatchManager.getInstance().getContext())) {
                    spannableStringBuilder.append(DebugLog.decode(""));
                } else {
                    spannableStringBuilder.append(DebugLog.decode(""));
                }
                spannableStringBuilder.setSpan(new ForegroundColorSpan(ThemeResources.getHighlightColor(RomMatchManager.getInstance().getStyle())),
                        0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                titleView.setText(spannableStringBuilder);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (repairAnimator != null) {
            // Pausing keeps the animation's position, and onPause does not cancel it.
            repairAnimator.pause();
        }
        resumed = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The overlay singleton is suspended instead of dismissed, and onCreate resumes it for the
        // next fragment.
        if (permissionWatcher != null) {
            permissionWatcher.suspend();
        }
        finishMonitoring();
        RomMatchManager.getInstance().release();
    }

    @Override
    public void onDestroy() {
        DebugLog.decode("");
        DebugLog.decode("");
        finishMonitoring();
        SessionTracker.getInstance().release();
        super.onDestroy();
        // Two or more attempts, or a finished repair, mark the repair handled in the manager.
        if (RepairCounter.getCount() >= 2
                || isRepairFinished()) {
            RomMatchManager.setRepairHandled(true);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a started repair is recorded, and onViewCreated turns it back into pending work.
        if (needsRecheck) {
            outState.putBoolean(restoreStateKey, true);
        }
    }

    /**
     * A linear search that returns the position of the first matching id, or -1 when no item has
     * it.
     */
    public final int findIndexById(int id) {
        int position = -1;
        for (AutoPermission permission : permissions) {
            position++;
            if (permission.getId() == id) {
                return position;
            }
        }
        return -1;
    }
}
