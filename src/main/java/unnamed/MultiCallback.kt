/*
 * Implements twelve callback interfaces in one class, so one object can act as whichever listener,
 * resolver, async function, critical section or database step a caller registers. Each override
 * casts target and payload to the types it needs, so an instance must be built with values
 * matching the interface it will be called through; otherwise the call fails with
 * ClassCastException. Overrides that cover more than one behaviour switch on kind and send every
 * unmatched value to their else branch. That is why, for example, any kind but 0 in
 * attachCompleter is treated as the TextureView surface case.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.util.Pair
import android.view.Surface
import android.view.View
import android.widget.TextView
import androidx.camera.core.CameraX
import androidx.camera.core.UseCase
import androidx.camera.core.impl.DeferrableSurface
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.tasks.OnFailureListener
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FluentFuture
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.eltator.admin.R
import com.eltator.baseui.rv.LoadMoreStatus
import com.eltator.common.ui.CommonTitleBar
import com.eltator.customer.databinding.CustomerDetailActivityBinding
import com.eltator.customer.ui.CustomerDetailActivity
import com.eltator.customer.ui.CustomerGroupDetailFragment
import com.eltator.framework.risk.RiskResult
import com.eltator.framework.risk.RiskSdk
import com.eltator.home.databinding.FragmentHomeBinding
import com.eltator.home.ui.DataOverviewFragment
import com.eltator.home.ui.HomeFragment
import com.eltator.home.ui.HomeTodoFragment
import com.eltator.home.ui.StoreTitleFragment
import com.eltator.home.ui.TopLinkFragment
import com.eltator.scankit.base.VisionProcessorBase
import com.eltator.scankit.view.BarcodeGraphicView
import java.io.File
import kotlin.jvm.internal.Ref
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent

/**
 * Shared callback implementation; [kind] selects which behaviour a callback
 * with several variants runs, [target] and [payload] are its captured values.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) :
    CallbackToFutureAdapter.Resolver<Any?>,
    NestedScrollView.OnScrollChangeListener,
    SwipeRefreshLayout.OnRefreshListener,
    androidx.camera.core.ImageAnalysis.Analyzer,
    androidx.activity.result.ActivityResultCallback<Any?>,
    com.facebook.appevents.internal.FileDownloadTask.Callback,
    SqlEventStorage.DatabaseFunction<SQLiteDatabase, Any>,
    ImageReader2.OnImageAvailableListener,
    WindowInsetsListener,
    AsyncFunction<Any?, Any?>,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection<Any?>,
    OnFailureListener {

    /**
     * Every step is guarded by CrashShield: a class already recorded as crashing is skipped, and a
     * throw is handed to CrashShield instead of propagating. Setup starts only when settings exist
     * with codeless events enabled and FacebookSdk.getCodelessSetupEnabled() returns true.
     */
    fun startCodelessSetupIfEnabled() {
        // A null settings makes codelessEnabled false below, so no setup starts whatever the SDK
        // flag says.
        val settings = this.target as com.facebook.internal.FetchedAppSettings?
        val applicationId = this.payload as String?
        if (!CrashShield.isObjectCrashing(CodelessSetupState::class.java)) {
            try {
                val codelessEnabled = settings != null && settings.codelessEventsEnabled
                val setupEnabled: Boolean
                if (!CrashShield.isObjectCrashing(com.facebook.FacebookSdk::class.java)) {
                    setupEnabled = try {
                        // The settings are loaded first if they are not yet; their codeless
                        // setup flag decides setupEnabled.
                        com.facebook.FacebookSdk.getCodelessSetupEnabled()
                    } catch (e: Throwable) {
                        CrashShield.handle(e, com.facebook.FacebookSdk::class.java)
                        false
                    }
                } else {
                    setupEnabled = false
                }
                if (codelessEnabled && setupEnabled) {
                    val setupState = CodelessSetupState
                    if (!CrashShield.isObjectCrashing(setupState)) {
                        try {
                            // Only start the setup task once
                            if (!CodelessSetupState.started) {
                                // The flag is set before the task is queued, so if execute throws,
                                // started stays true and the throw goes to CrashShield for
                                // setupState; later calls then queue nothing.
                                CodelessSetupState.started = true
                                com.facebook.FacebookSdk.getExecutor().execute(CodelessSetupRunnable(applicationId))
                            }
                        } catch (e: Throwable) {
                            CrashShield.handle(e, setupState)
                        }
                    }
                }
            } catch (e: Throwable) {
                CrashShield.handle(e, CodelessSetupState::class.java)
            }
        }
    }

    /**
     * Loads up to loadBatchSize events for the transport context, then reads their metadata rows
     * and returns the same list, with each event that has metadata rebuilt to include it.
     */
    override fun runInDatabase(database: SQLiteDatabase): Any {
        val eventStore = this.target as SqlEventStorage
        val context = this.payload as TransportContext
        val list = ArrayList<PersistedEvent>()
        // When the context has no stored id, the event list stays empty, yet the metadata query
        // below still runs.
        val contextId: Long? = SqlEventStorage.getContextId(database, context)
        if (contextId != null) {
            // The query is limited to loadBatchSize rows, and list is handed to CursorCallback;
            // the rest of this method reads the events from list.
            SqlEventStorage.tryWithCursor(
                database.query(
                    "events",
                    arrayOf(
                        "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                        "code", "inline"
                    ),
                    "context_id = ?", arrayOf(contextId.toString()), null, null, null,
                    eventStore.config.loadBatchSize.toString()
                ),
                CursorCallback(eventStore, list, context, 6, database)
            )
        }
        // Groups metadata rows by event id, creating an id's set the first time one of its rows
        // appears.
        val metadataById = HashMap<Long, MutableSet<SqlEventStorage.Metadata>>()
        // For ids 4, 7 and 9 this builds "event_id IN (4,7,9)"; an empty list gives "event_id IN
        // ()", which in SQLite matches no rows.
        val builder = StringBuilder("event_id IN (")
        for (index in 0 until list.size) {
            builder.append(list[index].id)
            if (index < list.size - 1) {
                builder.append(',')
            }
        }
        builder.append(')')
        val cursor: Cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), builder.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = metadataById[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataById[eventId] = set
                }
                set.add(SqlEventStorage.Metadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // A ListIterator lets each event be replaced in place, keeping the list's order and size.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            // Events without metadata rows are left unchanged in the list.
            if (!metadataById.containsKey(event.id)) {
                continue
            }
            val eventBuilder = event.event.toBuilder()
            for (metadata in metadataById[event.id]!!) {
                eventBuilder.addMetadata(metadata.key, metadata.value)
            }
            // The rebuilt event keeps the original id and transport context; only metadata entries
            // are added.
            iterator.set(PersistedEvent.create(event.id, event.transportContext, eventBuilder.build()))
        }
        return list
    }

    override fun execute(): Any? {
        val scheduler = this.target as UploadScheduler
        // Kind 18 marks the payload events as failed in the scheduler's store. Any other kind
        // reads payload as a map from string key to count and records each count as dropped with
        // INVALID_PAYLOD. Both paths return null.
        when (this.kind) {
            18 -> {
                val events = this.payload as Iterable<PersistedEvent>
                scheduler.eventStore.recordFailure(events)
                return null
            }

            else -> {
                // For a payload of {"a" to 3, "b" to 1}, recordDropped runs twice: (3,
                // INVALID_PAYLOD, "a") and (1, INVALID_PAYLOD, "b").
                for (entry in (this.payload as HashMap<*, *>).entries) {
                    scheduler.dropRecorder.recordDropped(
                        (entry.value as Int).toInt(), LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
                return null
            }
        }
    }

    /**
     * Kind 8 forwards a login result to the Facebook callback manager; any other kind finishes the
     * payload's risk session with the result.
     */
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            8 -> {
                val loginLauncher = this.target as LoginActivityResultDelegate
                val loginClient = this.payload as LoginLauncherHolder
                val pair = result as Pair<*, *>
                val callbackManager: com.facebook.CallbackManager = loginLauncher.callbackManager
                val requestCode: Int = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()
                // The result arrives as a Pair of result code and Intent; first must be a Number
                // or the cast throws, and a null second is passed on as a null intent.
                val resultCode: Int = (pair.first as Number).toInt()
                val intent: Intent? = pair.second as Intent?
                // The callback registered for requestCode runs, else the static one.
                callbackManager.onActivityResult(requestCode, resultCode, intent)
                // The launcher is unregistered and cleared after one result, so a later login
                // needs a newly registered launcher.
                loginClient.launcher?.unregister()
                loginClient.launcher = null
            }

            else -> {
                // Here result must be a RiskResult; any other type fails the cast before
                // RiskSdk.finish runs.
                val callback = this.payload as RiskSdk.RiskSession
                RiskSdk.finish(callback, result as RiskResult)
            }
        }
    }

    /**
     * Stores the downloaded rule file and its model on the task, then runs the task's
     * onPostExecute runnable if one is set.
     */
    override fun onComplete(file: File) {
        val modelTask = this.target as ModelManager.TaskHandler
        val model = this.payload as com.facebook.appevents.ml.Model
        modelTask.model = model
        modelTask.ruleFile = file
        // facebook-core has no public getter for the task's onPostExecute.
        val onReady: Runnable? = ModelManager.TaskHandler::class.java.getDeclaredField("onPostExecute").apply { isAccessible = true }.get(modelTask) as Runnable?
        onReady?.run()
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Kind 0 starts CameraX initialization; any other kind hands a surface to a TextureView
        // preview's pending surface request.
        when (this.kind) {
            0 -> {
                val cameraX = this.target as CameraX
                val context = this.payload as Context
                // The init chain is built and its listener attached while holding CameraX.INSTANCE_LOCK.
                synchronized(CameraX.INSTANCE_LOCK) {
                    // initInternal runs only after shutdownFuture succeeds; transformAsync passes
                    // a shutdown failure straight into chain without calling it.
                    val chain = Futures.transformAsync(
                        FluentFuture.from(CameraX.shutdownFuture),
                        AsyncFunction<Void?, Void?> { cameraX.initInternal(context) },
                        DirectExecutor.INSTANCE
                    )
                    // The completer goes to InitCallback, so the future this resolver backs is
                    // settled through that callback when chain finishes.
                    val callback = InitCallback(cameraX, completer)
                    val executor = DirectExecutor.INSTANCE
                    Futures.addCallback(chain, callback, executor)
                    // CallbackToFutureAdapter uses the returned value only as a debug label for
                    // its future.
                    return "CameraX-initialize"
                }
            }

            else -> {
                val preview = this.target as TextureViewPreview
                val surface = this.payload as Surface
                CameraLog.debug("TextureViewImpl", "Surface set on Preview.", null)
                // The completer is resolved with the surface request's result once the request
                // finishes.
                preview.surfaceRequest.provideSurface(surface, DirectExecutor.INSTANCE) { completer.set(it) }
                return "provideSurface[request=" + preview.surfaceRequest + " surface=" + surface + "]"
            }
        }
    }

    /**
     * Pull-to-refresh reloads the home data, then each child section that is currently attached.
     */
    override fun onRefresh() {
        val homeFragment = this.target as HomeFragment
        val binding = this.payload as FragmentHomeBinding
        homeFragment.viewModel.requestData(true)
        // as? yields null when the container is empty or holds another fragment type, and that
        // section is then skipped.
        val dataOverviewFragment =
            homeFragment.childFragmentManager.findFragmentById(R.id.dataOverviewFragmentContainer) as? DataOverviewFragment
        if (dataOverviewFragment != null) {
            dataOverviewFragment.viewModel.loadOverview(dataOverviewFragment.viewModel.currentQuery)
        }
        val homeTodoFragment = homeFragment.childFragmentManager.findFragmentById(R.id.homeTodoFragmentContainer) as? HomeTodoFragment
        if (homeTodoFragment != null) {
            homeTodoFragment.viewModel.loadTodoSummary()
            homeTodoFragment.viewModel.loadTodoList()
        }
        val topLinkFragment = homeFragment.childFragmentManager.findFragmentById(R.id.fragment_top_link) as? TopLinkFragment
        if (topLinkFragment != null) {
            val tvLink: TextView = topLinkFragment.binding.tvLink
            val shopService = ServiceLocator.get(ShopSessionService::class.java)
            // With no ShopSessionService registered or no current shop, the link text becomes
            // null, which a TextView shows as empty.
            tvLink.text = shopService?.currentShop?.primaryDomain
        }
        val storeTitleFragment = homeFragment.childFragmentManager.findFragmentById(R.id.fragment_store_title) as? StoreTitleFragment
        if (storeTitleFragment != null) {
            storeTitleFragment.viewModel.refreshNotice()
        }
        // The spinner is cleared right after the loads are issued, so it does not wait for them to
        // finish.
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Kind 3 switches the customer detail title on each scroll event; any other kind handles
        // the group detail screen, including its paging.
        when (this.kind) {
            3 -> {
                val binding = this.target as CustomerDetailActivityBinding
                val context: Context = this.payload as CustomerDetailActivity
                val bottom: Int = binding.nameTv.bottom
                val titleBar: CommonTitleBar = binding.titleBar
                // With nameTv.bottom at 240, scrollY 240 or more shows the customer name, while
                // 239 shows the generic customer detail title; the title is set on every event.
                if (scrollY >= bottom) {
                    titleBar.setTitleText(binding.nameTv.text.toString())
                } else {
                    val title: String = context.getString(R.string.customer_detail)
                    titleBar.setTitleText(title)
                }
            }

            else -> {
                val fragment = this.target as CustomerGroupDetailFragment
                // titleShown keeps the last state across scroll events, so setTitleText runs only
                // when the state flips.
                val titleShown = this.payload as Ref.BooleanRef
                val measuredHeight: Int = fragment.binding.tvGroupName.measuredHeight
                // Show the group name in the title bar once its label has scrolled out of view
                val z: Boolean = scrollY >= DisplayUtils.dpToPx(0.5f, 12).toInt() + measuredHeight
                if (titleShown.element != z) {
                    fragment.binding.titleBar.setTitleText(
                        if (z) fragment.groupInfo.searchSaveName.orEmpty() else AppResources.getString(R.string.customer_group_detail)
                    )
                    titleShown.element = z
                }
                // The bottom is reached when scrollY equals content height minus viewport height,
                // e.g. 1800 − 1200 = 600. A missing child counts as height 0. The next page loads
                // only if the status is neither NO_MORE nor HIDE.
                val childAt: View? = view.getChildAt(0)
                // Load the next page when scrolled to the bottom
                if (scrollY == (childAt?.measuredHeight ?: 0) - view.measuredHeight &&
                    fragment.viewModel.loadMoreStatus.value != LoadMoreStatus.NO_MORE &&
                    fragment.viewModel.loadMoreStatus.value != LoadMoreStatus.HIDE
                ) {
                    fragment.viewModel.loadData(
                        false, fragment.groupInfo,
                        fragment.sortViewModel.sortInfo.value
                    )
                }
            }
        }
    }

    /**
     * Passes the event on to the wrapped listener, giving it target rather than source as the
     * reader.
     */
    override fun onImageAvailable(source: ImageReader2) {
        val forwardingSource = this.target as SynchronizedImageReader
        (this.payload as ImageReader2.OnImageAvailableListener).onImageAvailable(forwardingSource)
    }

    override fun analyze(image: androidx.camera.core.ImageProxy) {
        val useCase: androidx.camera.core.ImageAnalysis = this.target as androidx.camera.core.ImageAnalysis
        val analyzer = this.payload as androidx.camera.core.ImageAnalysis.Analyzer
        // The viewport crop is clipped to the image bounds, e.g. (0,0,800,800) on a 640×480 image
        // becomes (0,0,640,480); a crop that does not overlap the image becomes empty.
        val cropRect: Rect? = useCase.viewPortCropRect
        if (cropRect != null) {
            synchronized(image) {
                if (cropRect != null) {
                    // Working on a copy keeps intersect from changing the use case's own crop
                    // rect.
                    val rect = Rect(cropRect)
                    if (!rect.intersect(0, 0, image.width, image.height)) {
                        rect.setEmpty()
                    }
                    image.cropRect = rect
                }
            }
        }
        // The analyzer runs in every case; without a viewport crop, the image's crop rect is left
        // as it was.
        analyzer.analyze(image)
    }

    override fun onFailure(e: Exception) {
        VisionProcessorBase.onDetectionFailed(this.target as BarcodeGraphicView, this.payload as VisionProcessorBase<*>, e)
    }

    /**
     * A target of -1 applies both top and bottom inset padding. Any other target, null included,
     * sets only bottom padding, and only when payload equals 80. Left and right padding are kept.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val topMode = this.target as Int?
        val gravity = this.payload as Int?
        val bounds = insets.getInsets(519)
        val bottom = bounds.bottom
        if (topMode == null || topMode != -1) {
            if (gravity != null && gravity == 80) {
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
            }
        } else {
            val top = bounds.top
            view.setPadding(view.paddingLeft, top, view.paddingRight, bottom)
        }
        // Returning CONSUMED means child views receive consumed insets rather than these.
        return WindowInsetsCompat.CONSUMED
    }

    override fun apply(input: Any?): ListenableFuture<Any?> {
        // Kind 15 checks the surfaces resolved for a capture session; any other kind starts the
        // session with the payload surfaces and returns its future unchanged.
        when (this.kind) {
            15 -> {
                val session = this.target as androidx.camera.camera2.internal.SynchronizedCaptureSessionBaseImpl
                val surfaces = this.payload as ArrayList<*>
                val surfaceList = input as List<*>
                CameraLog.debug("SyncCaptureSessionBase", "[" + session + "] getSurface...done", null)
                val result: ListenableFuture<Any?>
                // A null entry marks a closed surface, and its index picks the matching
                // DeferrableSurface from payload. For input [s0, null], payload[1] is reported.
                // This check runs before the empty check.
                if (surfaceList.contains(null)) {
                    val surface = surfaces.get(surfaceList.indexOf(null)) as DeferrableSurface
                    val e = DeferrableSurface.SurfaceClosedException("Surface closed", surface)
                    result = ReadyFuture.Failed<Any?>(e)
                } else if (surfaceList.isEmpty()) {
                    val e = IllegalArgumentException("Unable to open capture session without surfaces")
                    result = ReadyFuture.Failed<Any?>(e)
                } else {
                    result = ReadyFuture.Success<Any?>(surfaceList)
                }
                return result
            }

            else -> {
                val session = this.target as androidx.camera.camera2.internal.SynchronizedCaptureSessionImpl
                val surfaces = this.payload as ArrayList<DeferrableSurface>
                return session.startWithDeferrableSurface(surfaces) as ListenableFuture<Any?>
            }
        }
    }
}
