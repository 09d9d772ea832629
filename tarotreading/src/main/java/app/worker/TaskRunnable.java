/*
 * Bundles many small deferred jobs into one Runnable: the int kind picks a branch in run, and the
 * three Object fields are cast to whatever that branch expects. A kind paired with the wrong field
 * types therefore fails with ClassCastException only when run executes. The branches cover font
 * and result callbacks, finishing a network request with an app-version check, building a
 * message-handled request, replaying lifecycle callbacks, analytics work (a referrer lookup,
 * saving default event parameters, event and property storage, app instance id retrieval),
 * finishing a job, stepping an app bar fling, applying insets, and sending a crash report with a
 * backoff delay. Kind 2 builds and posts a kind 1 instance to carry its result, and kind 17
 * reposts itself until its scroll ends.
 */
package app.worker;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.i0_2;

import analytics.AnalyticsDatabase;
import analytics.AnalyticsHelper;
import analytics.AnalyticsLogger;
import analytics.AnalyticsRunner;
import analytics.AnalyticsService;
import analytics.AppInstanceIdClient;
import analytics.BatchConfig;
import analytics.BatchTask;
import analytics.ClientInfo;
import analytics.ConfigHolder;
import analytics.EventConfigStore;
import analytics.EventParams;
import analytics.EventProcessor;
import analytics.EventRecord;
import analytics.EventUtils;
import analytics.EventWrapper;
import analytics.JobScheduler;
import analytics.LogKey;
import analytics.LogLevelLogger;
import analytics.ParamValidator;
import analytics.ParamsWrapper;
import analytics.WorkerState;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.j3_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.j_2;
import com.evnozo.TarotReading.activities.FoldableNewHomeActivity;

import shared.CardDescriptions;
import tasks.ReportCallback;
import tasks.ReportTask;
import upload.CrashReportUploader;
import home.DelayedShowRunnable;
import report.ReportData;
import dialog.AlertBuilder;
import dialog.AlertParams;
import callback.ResultListener;
import behavior.FlingBehavior;
import listener.UpdateClickListener;
import messaging.MessageClient;
import messaging.MessageIntentHandler;
import messaging.MessageRequest;
import messaging.MessageTaskCallback;
import insets.InsetsUpdater;
import lifecycle.LifecycleFragment;
import lifecycle.LifecycleTrigger;
import network.NetworkError;
import network.NetworkResponse;
import typeface.FontLoadListener;
import request.NetworkRequest;
import binder.ReferrerServiceProxy;
import fonts.FontLoadRequest;
import events.EventConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

// Runs one of several deferred tasks; kind selects how owner, holder and payload are used.
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 18 select a case in run; every other value, including the 19 set by the report
     * constructor, reaches the default branch. The field is not final, so the branch can be
     * changed after construction.
     */
    public int kind;
    /**
     * The meaning of owner, holder and payload depends entirely on kind; each case casts them to
     * its own types.
     */
    public final Object owner;
    public final Object holder;
    public final Object payload;

    /**
     * Takes holder first, then owner and payload, unlike the other general constructor, so callers
     * must match the order to the kind they pass.
     */
    public TaskRunnable(Object holder, Object owner, Object payload, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * Takes owner, payload, holder in that order; the fifth int is not stored and only gives this
     * overload a distinct signature.
     */
    public TaskRunnable(Object owner, Object payload, Object holder, int kind, int ignored) {
        this.owner = owner;
        this.payload = payload;
        this.holder = holder;
        this.kind = kind;
    }

    /**
     * Fixes kind to 19 so run takes the default branch: send this report with this callback, then
     * sleep for the backoff delay.
     */
    public TaskRunnable(CrashReportUploader crashReportUploader, ReportData reportData, ReportCallback reportCallback) {
        this.owner = reportData;
        this.holder = crashReportUploader;
        this.payload = reportCallback;
        this.kind = 19;
    }

    @Override
    public final void run() {
        // Stays null unless kind 6 finds saved state, so a lifecycle callback receives null when
        // nothing was saved.
        Bundle bundle = null;
        switch (this.kind) {
            case 0:
                // Kind 0: owner is the load request and payload the loaded typeface; with no
                // listener on the request the typeface is dropped without notice.
                FontLoadRequest fontLoadRequest = (FontLoadRequest) this.owner;
                Typeface typeface = (Typeface) this.payload;
                FontLoadListener fontLoadListener = (FontLoadListener) fontLoadRequest.listener;
                if (fontLoadListener != null) {
                    fontLoadListener.onFontLoaded(typeface);
                    return;
                }
                return;
            case 1:
                // Kind 1 hands payload to the listener in owner; this is the instance that kind 2
                // posts to carry its result.
                ResultListener resultListener = (ResultListener) this.owner;
                resultListener.onResult(this.payload);
                return;
            case 2:
                Object result;
                // Any exception from the Callable becomes a null result, so the listener cannot
                // tell a failure from a call that returned null.
                try {
                    result = ((Callable) this.owner).call();
                } catch (Exception unused) {
                    result = null;
                }
                // Goes through the first constructor: holder gets this, owner the listener,
                // payload the result, and kind 1, so the listener is called on the Handler's
                // thread rather than the thread running this task.
                ResultListener callbackListener = (ResultListener) this.payload;
                ((Handler) this.holder).post(new TaskRunnable(this, callbackListener, result, 1));
                return;
            case 3:
                boolean succeeded;
                // Taking and at once releasing errorLock makes this thread wait until any other
                // holder of that lock has left its block.
                synchronized (((NetworkRequest) this.owner).errorLock) {
                }
                NetworkResponse networkResponse = (NetworkResponse) this.payload;
                // Success is decided only by whether the response carries an error object; the
                // result body is not checked here.
                if (((NetworkError) networkResponse.error) == null) {
                    succeeded = true;
                } else {
                    succeeded = false;
                }
                NetworkRequest networkRequest = (NetworkRequest) this.owner;
                NetworkResponse response = (NetworkResponse) this.payload;
                if (succeeded) {
                    String body = (String) response.result;
                    networkRequest.getClass();
                    ConfigHolder configHolder;
                    // The listener is read under responseLock, and a null listener means the body
                    // is ignored and no parse happens.
                    synchronized (networkRequest.responseLock) {
                        configHolder = networkRequest.responseListener;
                    }
                    if (configHolder != null) {
                        try {
                            JSONObject json = new JSONObject(body);
                            // Expects a body like {"success": true, "data": {"app_version":
                            // "2.1"}}; success false does nothing, and a missing key throws
                            // JSONException, which is caught below with a stack trace.
                            if (json.getBoolean("success")) {
                                JSONObject data = json.getJSONObject("data");
                                ((FoldableNewHomeActivity) ((DelayedShowRunnable) configHolder.target).activity).latestVersion = data.getString("app_version");
                                PackageInfo packageInfo = null;
                                try {
                                    PackageInfo installedInfo = ((FoldableNewHomeActivity) ((DelayedShowRunnable) configHolder.target).activity).getPackageManager().getPackageInfo(((FoldableNewHomeActivity) ((DelayedShowRunnable) configHolder.target).activity).getPackageName(), 0);
                                    packageInfo = installedInfo;
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                }
                                // Plain string equality: installed "2.1" against server "2.1.0"
                                // counts as different and shows the dialog, as does any server
                                // value newer or older.
                                if (!packageInfo.versionName.equals(((FoldableNewHomeActivity) ((DelayedShowRunnable) configHolder.target).activity).latestVersion)) {
                                    FoldableNewHomeActivity context = (FoldableNewHomeActivity) ((DelayedShowRunnable) configHolder.target).activity;
                                    AlertBuilder alertBuilder = new AlertBuilder(context);
                                    alertBuilder.setTitle("Alert!!!");
                                    // The second call replaces the plain title set just before
                                    // with an HTML-coloured one.
                                    alertBuilder.setTitle(Html.fromHtml("<font color='#3D305C'>Alert!!!</font>"));
                                    Spanned spannedFromHtml = Html.fromHtml("<font color='#3D305C'>Newer version of app is available. Please update your app.</font>");
                                    AlertParams alertParams = (AlertParams) alertBuilder.params;
                                    alertParams.message = spannedFromHtml;
                                    // With cancelable false the dialog cannot be dismissed by back
                                    // or an outside tap, leaving the Update button as its way out.
                                    alertParams.cancelable = false;
                                    // The Update button's click handler receives configHolder so
                                    // it can reach the same activity chain used here.
                                    alertBuilder.setButton("Update", new UpdateClickListener(4, configHolder));
                                    alertBuilder.create().show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // On failure the error listener is only checked for presence; when one is set
                    // the error message is written to the log, and the listener itself is not
                    // called here.
                    NetworkError networkError = (NetworkError) response.error;
                    j_2 errorListener;
                    synchronized (networkRequest.errorLock) {
                        errorListener = networkRequest.errorListener;
                    }
                    if (errorListener != null) {
                        Log.e("error", String.valueOf(networkError.getMessage()));
                    }
                }
                // An intermediate response only adds a marker and leaves the request open for a
                // later one; any other response finishes it with "done".
                if (((NetworkResponse) this.payload).intermediate) {
                    ((NetworkRequest) this.owner).addMarker("intermediate-response");
                } else {
                    ((NetworkRequest) this.owner).finish("done");
                }
                // holder is an optional follow-up Runnable run on this thread after the response
                // is handled; null skips it.
                Runnable runnable = (Runnable) this.holder;
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 4:
                MessageIntentHandler messageIntentHandler = (MessageIntentHandler) this.payload;
                Intent intent = messageIntentHandler.intent;
                // The message id comes from "google.message_id", with "message_id" as the fallback
                // key.
                String stringExtra = intent.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent.getStringExtra("message_id");
                }
                ReportTask messageTask;
                // With no id, or an empty one, nothing is sent to the message client, and the
                // listener below is attached to the task built by q0_2.q(null) instead.
                if (TextUtils.isEmpty(stringExtra)) {
                    messageTask = q0_2.q(null);
                } else {
                    Bundle messageBundle = new Bundle();
                    Intent messageIntent = messageIntentHandler.intent;
                    // The id is read again with the same fallback so the bundle carries the same
                    // value that passed the emptiness check.
                    String messageId = messageIntent.getStringExtra("google.message_id");
                    if (messageId == null) {
                        messageId = messageIntent.getStringExtra("message_id");
                    }
                    messageBundle.putString("google.message_id", messageId);
                    Intent productIntent = messageIntentHandler.intent;
                    Integer productId = null;
                    // The product id is added only when the extra exists; the 0 default of
                    // getIntExtra is never used because hasExtra is checked first.
                    if (productIntent.hasExtra("google.product_id")) {
                        productId = Integer.valueOf(productIntent.getIntExtra("google.product_id", 0));
                    }
                    if (productId != null) {
                        messageBundle.putInt("google.product_id", productId);
                    }
                    messageBundle.putBoolean("supports_message_handled", true);
                    MessageClient messageClient = MessageClient.getInstance((Context) this.owner);
                    int requestId;
                    // Reading and incrementing under the client's lock gives concurrent senders
                    // distinct ids, e.g. two threads that both see 5 receive 5 and 6.
                    synchronized (messageClient) {
                        requestId = messageClient.nextRequestId++;
                    }
                    messageTask = messageClient.send(new MessageRequest(requestId, 2, messageBundle, 0));
                }
                // The latch from holder is passed to the listener registered on the task; this
                // method never counts it down itself, so a caller waiting on it depends on that
                // listener.
                CountDownLatch countDownLatch = (CountDownLatch) this.holder;
                messageTask.addListener(MessageTaskCallback.executor, new i0_2(0, countDownLatch));
                return;
            case 5:
                // Kind 5 only calls getClass on holder, which throws NullPointerException when
                // holder is null and has no other effect.
                LifecycleTrigger lifecycleTrigger = (LifecycleTrigger) this.holder;
                lifecycleTrigger.getClass();
                lifecycleTrigger.getClass();
                lifecycleTrigger.getClass();
                lifecycleTrigger.getClass();
                lifecycleTrigger.getClass();
                return;
            case 6:
                // Replays callbacks up to the fragment's current state, each threshold adding the
                // next call in order; with state 3 the callback gets c(bundle), f() and d(), but
                // not g().
                LifecycleFragment lifecycleFragment = (LifecycleFragment) this.holder;
                if (lifecycleFragment.lifecycleState > 0) {
                    LifecycleCallback lifecycleCallback = (LifecycleCallback) this.owner;
                    Bundle savedBundle = lifecycleFragment.savedState;
                    if (savedBundle != null) {
                        // The saved bundle is looked up under the key in payload; a missing key or
                        // missing saved state passes null to c.
                        bundle = savedBundle.getBundle((String) this.payload);
                    }
                    lifecycleCallback.c(bundle);
                }
                if (lifecycleFragment.lifecycleState >= 2) {
                    ((LifecycleCallback) this.owner).f();
                }
                if (lifecycleFragment.lifecycleState >= 3) {
                    ((LifecycleCallback) this.owner).d();
                }
                if (lifecycleFragment.lifecycleState >= 4) {
                    ((LifecycleCallback) this.owner).g();
                }
                if (lifecycleFragment.lifecycleState >= 5) {
                    ((LifecycleCallback) this.owner).getClass();
                    return;
                }
                return;
            case 7:
                j0_2 referrerService = (j0_2) this.owner;
                BatchTask batchTask = (BatchTask) this.holder;
                BatchConfig batchConfig = batchTask.config;
                String packageName = batchTask.packageName;
                AnalyticsHelper analyticsHelper = batchConfig.helper;
                WorkerState workerState = analyticsHelper.workerState;
                // The worker state is checked for initialisation and for running on the worker
                // thread before any logging or binder call.
                AnalyticsHelper.ensureInitialized(workerState);
                workerState.checkOnWorker();
                AnalyticsLogger analyticsLogger = analyticsHelper.logger;
                // Without a referrer service only a warning is logged and no request is made.
                if (referrerService != null) {
                    Bundle referrerRequest = new Bundle();
                    referrerRequest.putString("package_name", packageName);
                    try {
                        // The request bundle with package_name is written to a parcel, sent as
                        // transaction code 1, and the reply is read back as a Bundle before the
                        // reply parcel is recycled.
                        ReferrerServiceProxy proxy = (l0_2) referrerService;
                        Parcel requestParcel = proxy.obtainParcel();
                        g0_2.c(requestParcel, referrerRequest);
                        Parcel replyParcel = proxy.transact(requestParcel, 1);
                        Bundle referrerBundle = (Bundle) g0_2.a(replyParcel, Bundle.CREATOR);
                        replyParcel.recycle();
                        if (referrerBundle == null) {
                            AnalyticsHelper.ensureInitialized(analyticsLogger);
                            analyticsLogger.errorLog.logMessage("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        AnalyticsHelper.ensureInitialized(analyticsLogger);
                        String message = e.getMessage();
                        analyticsLogger.errorLog.logValue(message, "Exception occurred while retrieving the Install Referrer");
                    }
                } else {
                    AnalyticsHelper.ensureInitialized(analyticsLogger);
                    analyticsLogger.warningLog.logMessage("Attempting to use Install Referrer Service while it is not initialized");
                }
                WorkerState workerState2 = batchConfig.helper.workerState;
                AnalyticsHelper.ensureInitialized(workerState2);
                workerState2.checkOnWorker();
                throw new IllegalStateException("Unexpected call on client side");
            case 8:
                // Kind 8 saves the default event parameters in holder for the app id in payload,
                // replacing what the database holds for that app.
                EventProcessor eventProcessor = (EventProcessor) this.owner;
                String appId = (String) this.payload;
                Bundle defaultParams = (Bundle) this.holder;
                AnalyticsDatabase database = eventProcessor.runner.database;
                // The database must be initialised and used from the worker thread; these checks
                // run before any read or write.
                AnalyticsRunner.requireInitialized(database);
                database.checkOnWorker();
                database.checkInitialized();
                AnalyticsHelper analyticsHelper2 = (AnalyticsHelper) database.helper;
                y4_2.j(appId);
                y4_2.j("dep");
                TextUtils.isEmpty("");
                // A null or empty bundle becomes a new empty one, which is still serialised and
                // saved as an empty parameter list.
                if (defaultParams == null || defaultParams.isEmpty()) {
                    defaultParams = new Bundle();
                } else {
                    // Working on a copy keeps the removals below from touching the caller's
                    // bundle.
                    defaultParams = new Bundle(defaultParams);
                    Iterator<String> it = defaultParams.keySet().iterator();
                    while (it.hasNext()) {
                        String paramName = it.next();
                        // Only two paths reach the removal at the loop's end: a null name, and a
                        // value the validator rejects by returning null. A valid value is written
                        // back, possibly in its validated form, and skips removal through
                        // continue.
                        if (paramName == null) {
                            AnalyticsLogger nameLogger = analyticsHelper2.logger;
                            AnalyticsHelper.ensureInitialized(nameLogger);
                            nameLogger.errorLog.logMessage("Param name can't be null");
                        } else {
                            ParamValidator validator = analyticsHelper2.paramValidator;
                            AnalyticsHelper.ensureNotNull(validator);
                            Object value = validator.validateValue(defaultParams.get(paramName), paramName);
                            if (value == null) {
                                AnalyticsLogger valueLogger = analyticsHelper2.logger;
                                AnalyticsHelper.ensureInitialized(valueLogger);
                                String formattedName = analyticsHelper2.nameFormatter.formatParam(paramName);
                                valueLogger.warningLog.logValue(formattedName, "Param value can't be null");
                            } else {
                                ParamValidator validator2 = analyticsHelper2.paramValidator;
                                AnalyticsHelper.ensureNotNull(validator2);
                                validator2.putValue(defaultParams, paramName, value);
                                continue;
                            }
                        }
                        // Removing through the iterator keeps the keySet iteration valid while
                        // entries are dropped.
                        it.remove();
                    }
                }
                EventParams eventParams = new EventParams(defaultParams);
                EventUtils eventUtils = database.getEventUtils();
                i3_2 paramsBuilder = j3_2.E();
                paramsBuilder.d();
                j3_2.B(0L, (j3_2) paramsBuilder.q);
                // Each remaining key becomes one entry on the builder, named with g and given its
                // value through EventUtils.setParamValue; null values are checked with y4_2.o
                // first.
                for (String key : eventParams.bundle.keySet()) {
                    m3_2 paramBuilder = n3_2.F();
                    paramBuilder.g(key);
                    Object paramValue = eventParams.bundle.get(key);
                    y4_2.o(paramValue);
                    eventUtils.setParamValue(paramBuilder, paramValue);
                    paramsBuilder.f(paramBuilder);
                }
                // The built message's bytes are what is stored in the parameters column, and their
                // length is what the verbose log reports as data size.
                byte[] serialized = ((j3_2) paramsBuilder.b()).c();
                AnalyticsLogger databaseLogger = database.getLogger();
                String formattedAppId = database.getNameFormatter().formatAppId(appId);
                Integer dataSize = Integer.valueOf(serialized.length);
                LogLevelLogger verboseLogger = databaseLogger.verboseLog;
                verboseLogger.logValues(formattedAppId, dataSize, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", serialized);
                try {
                    // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row clashing
                    // on a unique constraint is replaced; a result of -1 means the insert failed
                    // and is logged.
                    if (database.getWritableDb().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        database.getLogger().errorLog.logValue(AnalyticsLogger.forAppId(appId), "Failed to insert default event parameters (got -1). appId");
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    AnalyticsLogger failureLogger = database.getLogger();
                    LogKey appIdKey = AnalyticsLogger.forAppId(appId);
                    failureLogger.errorLog.logValues(appIdKey, e, "Error storing default event parameters. appId");
                    return;
                }
            case 9:
                EventProcessor eventProcessor2 = (EventProcessor) this.holder;
                // Kinds 9 and 12 share a shape: after the worker-thread check, a null value
                // deletes the stored entry for the client and any other value stores it.
                eventProcessor2.runner.checkOnWorkerThread();
                EventWrapper eventWrapper = (EventWrapper) this.owner;
                if (eventWrapper.entry.getValue() == null) {
                    eventProcessor2.runner.removeWrapped(eventWrapper, (ClientInfo) this.payload);
                    return;
                } else {
                    eventProcessor2.runner.storeWrapped(eventWrapper, (ClientInfo) this.payload);
                    return;
                }
            case 10:
                EventProcessor eventProcessor3 = (EventProcessor) this.holder;
                // Kind 10 passes the record and the app id in payload straight to the runner after
                // the worker-thread check.
                eventProcessor3.runner.checkOnWorkerThread();
                eventProcessor3.runner.processEventByAppId((EventRecord) this.owner, (String) this.payload);
                return;
            case 11:
                EventProcessor eventProcessor4 = (EventProcessor) this.holder;
                EventRecord eventRecord = (EventRecord) this.owner;
                // Campaign events that came from the install referrer are renamed to "_cmpx".
                boolean filtered = false;
                // Records keep their name when params are null or empty or when _cis holds any
                // other source; only the two referrer values trigger the rename.
                if ("_cmp".equals(eventRecord.name)) {
                    if (eventRecord.params != null && eventRecord.params.bundle.size() != 0) {
                        String campaignSource = eventRecord.params.bundle.getString("_cis");
                        if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                            filtered = true;
                        }
                    }
                }
                if (filtered) {
                    AnalyticsLogger filterLogger = eventProcessor4.runner.getLogger();
                    String eventDescription = String.valueOf(eventRecord);
                    filterLogger.debugLog.logValue(eventDescription, "Event has been filtered ");
                    // The replacement keeps params, source and timestamp, so only the name differs
                    // from the original record.
                    eventRecord = new EventRecord("_cmpx", eventRecord.params, eventRecord.source, eventRecord.timestamp);
                }
                String eventName = eventRecord.name;
                ClientInfo clientInfo = (ClientInfo) this.payload;
                AnalyticsRunner analyticsRunner = eventProcessor4.runner;
                EventConfigStore eventConfigStore = analyticsRunner.configStore;
                EventUtils eventUtils2 = analyticsRunner.eventUtils;
                AnalyticsRunner.requireInitialized(eventConfigStore);
                // Packages with no EES config skip evaluation and the record is processed as is.
                if (!eventConfigStore.hasEesConfig(clientInfo.packageName)) {
                    analyticsRunner.checkOnWorkerThread();
                    analyticsRunner.processEvent(eventRecord, clientInfo);
                } else {
                    LogLevelLogger configLogger = analyticsRunner.getLogger().verboseLog;
                    String configPackage = clientInfo.packageName;
                    configLogger.logValue(configPackage, "EES config found for");
                    EventConfigStore eventConfigStore2 = analyticsRunner.configStore;
                    AnalyticsRunner.requireInitialized(eventConfigStore2);
                    // An empty package name skips the cache lookup; with no evaluator loaded the
                    // record is processed unchanged.
                    w_2 evaluator = TextUtils.isEmpty(configPackage) ? null : (w_2) eventConfigStore2.evaluatorCache.lookup(configPackage);
                    if (evaluator == null) {
                        analyticsRunner.getLogger().verboseLog.logValue(configPackage, "EES not loaded for");
                        analyticsRunner.checkOnWorkerThread();
                        analyticsRunner.processEvent(eventRecord, clientInfo);
                    } else {
                        boolean applied;
                        try {
                            AnalyticsRunner.requireInitialized(eventUtils2);
                            // Params are converted to a map, and the name is looked up with
                            // EventConfig.aliases and EventConfig.names, falling back to the
                            // original name when that lookup returns null.
                            HashMap eventParamsMap = EventUtils.toMap(eventRecord.params.copyBundle(), true);
                            String mappedName = q0_2.f0(eventName, EventConfig.aliases, EventConfig.names);
                            String eesName = mappedName == null ? eventName : mappedName;
                            applied = evaluator.b(new com.google.android.gms.internal.measurement.c_2(eesName, eventRecord.timestamp, eventParamsMap));
                        } catch (k0_2 e) {
                            analyticsRunner.getLogger().errorLog.logValues(clientInfo.appId, eventName, "EES error. appId, eventName");
                            applied = false;
                        }
                        if (applied) {
                            androidx.activity.result.d_2 evaluationState = evaluator.c;
                            // When the evaluation state's r and q events differ, the record is
                            // rebuilt from r and that version is processed instead.
                            if (!((com.google.android.gms.internal.measurement.c_2) evaluationState.r).equals((com.google.android.gms.internal.measurement.c_2) evaluationState.q)) {
                                analyticsRunner.getLogger().verboseLog.logValue(eventName, "EES edited event");
                                AnalyticsRunner.requireInitialized(eventUtils2);
                                eventRecord = EventUtils.toEventRecord((com.google.android.gms.internal.measurement.c_2) evaluationState.r);
                            }
                            AnalyticsRunner analyticsRunner2 = eventProcessor4.runner;
                            analyticsRunner2.checkOnWorkerThread();
                            analyticsRunner2.processEvent(eventRecord, clientInfo);
                            // evaluationState is the same object as evaluator.c, so this checks
                            // the list iterated below; each of its events becomes its own record,
                            // processed after the main one with the same client.
                            if (!((List) evaluator.c.s).isEmpty()) {
                                for (com.google.android.gms.internal.measurement.c_2 createdEvent : (List<com.google.android.gms.internal.measurement.c_2>) evaluationState.s) {
                                    AnalyticsLogger createdLogger = analyticsRunner.getLogger();
                                    String createdName = createdEvent.a;
                                    createdLogger.verboseLog.logValue(createdName, "EES logging created event");
                                    AnalyticsRunner.requireInitialized(eventUtils2);
                                    EventRecord createdRecord = EventUtils.toEventRecord(createdEvent);
                                    AnalyticsRunner analyticsRunner3 = eventProcessor4.runner;
                                    analyticsRunner3.checkOnWorkerThread();
                                    analyticsRunner3.processEvent(createdRecord, clientInfo);
                                }
                                return;
                            }
                            return;
                        }
                        // When evaluation was not applied, the record, renamed above if it was
                        // filtered, is processed as it stands.
                        analyticsRunner.getLogger().verboseLog.logValue(eventName, "EES was not applied to event");
                        analyticsRunner.checkOnWorkerThread();
                        analyticsRunner.processEvent(eventRecord, clientInfo);
                    }
                }
                return;
            case 12:
                EventProcessor eventProcessor5 = (EventProcessor) this.holder;
                eventProcessor5.runner.checkOnWorkerThread();
                // Same remove-or-store rule as kind 9, but removal goes by the property key rather
                // than the whole wrapper.
                ParamsWrapper paramsWrapper = (ParamsWrapper) this.owner;
                if (paramsWrapper.getValue() == null) {
                    eventProcessor5.runner.removeProperty(paramsWrapper.key, (ClientInfo) this.payload);
                    return;
                } else {
                    eventProcessor5.runner.storeProperty(paramsWrapper, (ClientInfo) this.payload);
                    return;
                }
            case 13:
                ClientInfo clientInfo2 = (ClientInfo) this.owner;
                w0_2 resultReceiver = (w0_2) this.payload;
                AnalyticsService analyticsService = (AnalyticsService) this.holder;
                String appInstanceId = null;
                try {
                    // Without analytics storage consent the id is cleared from identity and prefs,
                    // and null is sent as the result.
                    if (!analyticsService.getPrefs().getConsent().isAnalyticsStorageAllowed()) {
                        analyticsService.getLogger().infoLog.logMessage("Analytics storage consent denied; will not get app instance id");
                        analyticsService.getIdentity().setAppInstanceId(null);
                        analyticsService.getPrefs().appInstanceIdPref.set(null);
                    } else {
                        AppInstanceIdClient appInstanceIdClient = analyticsService.service;
                        // No service connection means the id cannot be fetched; this is logged and
                        // the result stays null.
                        if (appInstanceIdClient == null) {
                            analyticsService.getLogger().errorLog.logMessage("Failed to get app instance id");
                        } else {
                            y4_2.o(clientInfo2);
                            appInstanceId = appInstanceIdClient.getAppInstanceId(clientInfo2);
                            // A null id from the service is not stored, but afterServiceCall still
                            // runs.
                            if (appInstanceId != null) {
                                analyticsService.getIdentity().setAppInstanceId(appInstanceId);
                                analyticsService.getPrefs().appInstanceIdPref.set(appInstanceId);
                            }
                            analyticsService.afterServiceCall();
                        }
                    }
                } catch (RemoteException e) {
                    analyticsService.getLogger().errorLog.logValue(e, "Failed to get app instance id");
                } finally {
                    // Runs on every path, including RemoteException and consent denial, so the
                    // receiver always gets an answer, null when no id was obtained.
                    analyticsService.getResultSender().sendResult(appInstanceId, resultReceiver);
                }
                return;
            case 14:
                // Kind 14 does the same work as kind 13 but returns the id through the
                // AtomicReference in owner, holding its monitor throughout; notify wakes one
                // thread waiting on that reference. If the service call throws, the reference
                // keeps its earlier value.
                synchronized ((AtomicReference) this.owner) {
                    try {
                        try {
                            if (((AnalyticsService) this.holder).getPrefs().getConsent().isAnalyticsStorageAllowed()) {
                                AppInstanceIdClient appInstanceIdClient2 = ((AnalyticsService) this.holder).service;
                                if (appInstanceIdClient2 == null) {
                                    ((AnalyticsService) this.holder).getLogger().errorLog.logMessage("Failed to get app instance id");
                                } else {
                                    y4_2.o((ClientInfo) this.payload);
                                    ((AtomicReference) this.owner).set(appInstanceIdClient2.getAppInstanceId((ClientInfo) this.payload));
                                    String instanceId = (String) ((AtomicReference) this.owner).get();
                                    if (instanceId != null) {
                                        ((AnalyticsService) this.holder).getIdentity().setAppInstanceId(instanceId);
                                        ((AnalyticsService) this.holder).getPrefs().appInstanceIdPref.set(instanceId);
                                    }
                                    ((AnalyticsService) this.holder).afterServiceCall();
                                }
                            } else {
                                ((AnalyticsService) this.holder).getLogger().infoLog.logMessage("Analytics storage consent denied; will not get app instance id");
                                ((AnalyticsService) this.holder).getIdentity().setAppInstanceId(null);
                                ((AnalyticsService) this.holder).getPrefs().appInstanceIdPref.set(null);
                                ((AtomicReference) this.owner).set(null);
                            }
                        } catch (RemoteException e) {
                            ((AnalyticsService) this.holder).getLogger().errorLog.logValue(e, "Failed to get app instance id");
                        }
                        ((AtomicReference) this.owner).notify();
                    } catch (Throwable t) {
                        ((AtomicReference) this.owner).notify();
                        throw t;
                    }
                }
                return;
            case 15:
                // Kind 15 forwards the bundle in payload to the service; with no service or on
                // RemoteException the parameters are logged as failed and dropped.
                ClientInfo clientInfo3 = (ClientInfo) this.owner;
                AnalyticsService analyticsService2 = (AnalyticsService) this.holder;
                AppInstanceIdClient appInstanceIdClient3 = analyticsService2.service;
                if (appInstanceIdClient3 == null) {
                    analyticsService2.getLogger().errorLog.logMessage("Failed to send default event parameters to service");
                    return;
                }
                try {
                    y4_2.o(clientInfo3);
                    appInstanceIdClient3.sendDefaultEventParams((Bundle) this.payload, clientInfo3);
                    return;
                } catch (RemoteException e) {
                    analyticsService2.getLogger().errorLog.logValue(e, "Failed to send default event parameters to service");
                    return;
                }
            case 16:
                CardDescriptions cardDescriptions = (CardDescriptions) this.owner;
                AnalyticsLogger analyticsLogger3 = (AnalyticsLogger) this.payload;
                JobParameters jobParameters = (JobParameters) this.holder;
                // Kind 16 logs completion, then tells the delegate to finish the job with the
                // saved JobParameters.
                cardDescriptions.getClass();
                LogLevelLogger logLevelLogger3 = analyticsLogger3.verboseLog;
                logLevelLogger3.logMessage("AppMeasurementJobService processed last upload request.");
                ((JobScheduler) cardDescriptions.delegate).finishJob(jobParameters);
                return;
            case 17:
                // Kind 17 steps a fling: while the scroller still has motion it moves the view to
                // the current Y and reposts this same instance for the next animation frame. A
                // null view or scroller ends it at once.
                View view = (View) this.payload;
                if (view != null) {
                    FlingBehavior flingBehavior = (FlingBehavior) this.holder;
                    OverScroller overScroller = flingBehavior.scroller;
                    if (overScroller != null) {
                        if (overScroller.computeScrollOffset()) {
                            flingBehavior.setOffset((CoordinatorLayout) this.owner, view, flingBehavior.scroller.getCurrY());
                            // Reposting this instance keeps owner, holder and payload the same on
                            // every frame until computeScrollOffset returns false.
                            view.postOnAnimation(this);
                            return;
                        } else {
                            // Once the scroll has finished, posting stops and the app bar
                            // behaviour runs its completion steps with the coordinator layout and
                            // app bar.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) flingBehavior;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.owner;
                            baseBehavior.getClass();
                            AppBarLayout appBarLayout = (AppBarLayout) view;
                            baseBehavior.D(coordinatorLayout, appBarLayout);
                            if (appBarLayout.z_3) {
                                appBarLayout.d(appBarLayout.e(AppBarLayout.BaseBehavior.A(coordinatorLayout)));
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            case 18:
                ((InsetsUpdater) this.holder).applyInsets((View) this.owner, (FrameLayout) this.payload);
                return;
            default:
                // Sends the report, then sleeps with exponential backoff, capped at one hour.
                Object uploaderObject = this.holder;
                // The report is sent with its callback first, then the shared counter is reset to
                // 0 before the delay is worked out.
                CrashReportUploader crashReportUploader = (CrashReportUploader) uploaderObject;
                crashReportUploader.sendReport((ReportData) this.owner, (ReportCallback) this.payload);
                ((AtomicInteger) crashReportUploader.state.counter).set(0);
                CrashReportUploader uploader = (CrashReportUploader) uploaderObject;
                // The delay is 60000 / ratePerMinute ms times backoffBase raised to the computed
                // exponent, capped at 3600000 ms. With rate 1, base 2 and exponent 3 it is 480000
                // ms (480 s); exponent 6 gives 3840000, capped to 3600000. A rate of 0 makes the
                // base infinite, which the cap turns into one hour.
                double baseDelay = 60000.0d / uploader.ratePerMinute;
                double exponent = uploader.computeExponent();
                double delay = Math.min(3600000.0d, Math.pow(uploader.backoffBase, exponent) * baseDelay);
                Locale locale = Locale.US;
                Object[] formatArgs = {Double.valueOf(delay / 1000.0d)};
                StringBuilder builder = new StringBuilder("Delay for: ");
                builder.append(String.format(locale, "%.2f", formatArgs));
                builder.append(" s for report: ");
                builder.append(((ReportData) this.owner).identifier);
                String logMessage = builder.toString();
                // The debug message is written only when the tag is loggable at level 3, which is
                // Log.DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", logMessage, null);
                }
                try {
                    // Blocks the thread running this task for the whole delay; an interrupt ends
                    // the wait and the method simply returns.
                    Thread.sleep((long) delay);
                    return;
                } catch (InterruptedException unused) {
                    return;
                }
        }
    }
}
