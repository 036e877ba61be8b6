/*
 * Bundles several unrelated services behind one object with four untyped slots, whose meaning is
 * set by the constructor used and read back by casts in each group of methods. One group runs
 * asynchronous calls: a ready deque is drained into a running deque under a 64-call limit and a
 * 5-per-host limit, and the calls go to a lazily built thread pool, with finishCall freeing a slot
 * and promoting waiting calls. Another keeps fragments: an added list, an active map keyed by mWho
 * and a retained set. Others wrap an EGL display, context and surface, encrypt requests with a
 * public key, register back-press handlers with an event dispatcher, order a dependency graph and
 * load phone metadata once per file. A method works only if the slots hold the types it casts them
 * to.
 */
package unnamed;

import kotlin.Unit;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;
import com.eltator.framework.http.security.data.CommonRequestData;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.StringWriter;
import java.security.PublicKey;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class MultiServiceHub implements Dispatchable, UriCallback, ResponseTransformer, ProductFlowOps, StateHolder {

    /**
     * Slot roles depend on the group: for the call dispatcher primary is the thread pool,
     * secondary the ready deque, tertiary the running async deque and quaternary the running sync
     * deque; for EGL, secondary, tertiary and quaternary hold display, context and surface.
     */
    public Object primary;

    public Object secondary;

    public Object tertiary;

    public Object quaternary;
    /**
     * Attribute ids and values alternate in pairs, and the single trailing entry closes the list,
     * so any new pair must be inserted before it.
     */
    public static final int[] eglConfigAttributes = {
            0x3024, 8, 0x3023, 8, 0x3022, 8, 0x3021, 8, // red, green, blue and alpha sizes
            0x3025, 0, 0x3026, 0,               // Depth and stencil buffer
            0x3040, 4, 0x3142, 1,     // Renderable type (ES2), recordable
            0x3038                    // End
    };

    /**
     * Leaves all four slots null, so every method that casts and dereferences a slot needs that
     * slot assigned first.
     */
    public MultiServiceHub() {}

    /**
     * Stores the four values in the order given; the EGL, encryption, dispatch and provider groups
     * are set up this way, and each method reads the slots in the positions shown by its casts.
     */
    public MultiServiceHub(Object obj, Object obj2, Object obj3, Object obj4) {
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    /**
     * The code picks the slot layout: 4 for the call dispatcher, 5 for the fragment store, 9 for a
     * set of keyed maps, and any other value for the dependency-graph group with a pool of size
     * 10.
     */
    public MultiServiceHub(int i) {
        switch (i) {
            // primary stays null here, so getExecutorService builds the thread pool on first use.
            case 4:
                // ready, running async and running sync call queues
                this.secondary = new ArrayDeque<>();
                this.tertiary = new ArrayDeque<>();
                this.quaternary = new ArrayDeque<>();
                return;
            // quaternary stays null here, so the retained-fragment set read by addActiveFragment
            // and removeActiveFragment must be assigned before they run.
            case 5:
                // added fragments, active fragments by who, saved states
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                this.tertiary = new HashMap<>();
                return;
            case 9:
                this.primary = new SimpleMap<>();
                this.secondary = new SparseArray<>();
                this.tertiary = new LongSparseMap<>();
                this.quaternary = new SimpleMap<>();
                return;
            default:
                this.primary = new ReusablePool(10);
                this.secondary = new DependencyGraph<>();
                this.tertiary = new ArrayList<>();
                this.quaternary = new HashSet<>();
                return;
        }
    }

    /**
     * createHandler, createErrorHandler and createReducer return the secondary, quaternary and
     * tertiary slots as they are and create nothing, so repeated calls give the same object.
     */
    @Override
    public Target createHandler() {
        return (Target) this.secondary;
    }

    @Override
    public Target createErrorHandler() {
        return (Target) this.quaternary;
    }

    @Override
    public Target createReducer() {
        return (Target) this.tertiary;
    }

    /**
     * Passes primary as the route key, secondary as a class reference and tertiary as the callback
     * to the deliver method of the object in quaternary.
     */
    @Override
    public void dispatch() {
        ((ClassNameRef) this.quaternary).deliver((RouteEntry.RouteKey) this.primary, (ClassNameRef) this.secondary, (UriCallback) this.tertiary);
    }

    /**
     * The tertiary set stops a registration from being handled twice. On a first add, the
     * registration goes to the head of the dispatcher's handler deque, is claimed by this hub, and
     * the dispatcher is told that its handlers changed. A registration that already has an owner
     * reaches Messages.fail instead, after it has been added to the set.
     */
    public static void enqueueHandler(MultiServiceHub hub, BackPressCallback.Registration registration) {
        if (((LinkedHashSet) hub.tertiary).add(registration)) {
            EventDispatcher dispatcher = (EventDispatcher) hub.secondary;
            if (registration.owner == null) {
                dispatcher.handlers.addFirst(registration);
                registration.owner = hub;
                dispatcher.onHandlersChanged();
                return;
            }
            Messages.fail("Handler '", registration, "' is already registered with a dispatcher");
        }
    }

    /**
     * Runs when an asynchronous call ends. Its host counter drops first, then it leaves the
     * running deque under the lock, and an AssertionError is thrown if it was not there.
     * runReadyAsyncCalls then runs outside the lock so the freed slot can go to a waiting call.
     */
    public void finishCall(AsyncCall.Worker worker) {
        worker.callsPerHost.decrementAndGet();
        ArrayDeque runningCalls = (ArrayDeque) this.tertiary;
        synchronized (this) {
            if (!runningCalls.remove(worker)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
            Unit unit = Unit.INSTANCE;
        }
        runReadyAsyncCalls();
    }

    /**
     * eglGetError returns and clears the calling thread's last error, so this reports on the most
     * recent EGL call. On failure it logs the decimal code and throws with the code in hex, so
     * 12289 becomes "0x3001".
     */
    public static void checkEglError() {
        int eglError = EGL14.eglGetError();
        if (eglError != EGL14.EGL_SUCCESS) {
            Log.e("EGL14Helper", "EGL error:" + eglError);
            throw new RuntimeException(": EGL error: 0x" + Integer.toHexString(eglError));
        }
    }

    /**
     * i is the requested client version placed in the attribute list, and a null share context
     * becomes EGL_NO_CONTEXT so the new context shares nothing. checkEglError runs right after
     * creation, so a failed creation throws instead of returning an invalid context.
     */
    public static EGLContext createEglContext(EGLDisplay eglDisplay, EGLConfig eglConfig, int i, EGLContext shareContext) {
        EGLContext eglCreateContext;
        // 0x3098: context client version
        int[] attributes = {0x3098, i, EGL14.EGL_NONE};
        if (shareContext == null) {
            shareContext = EGL14.EGL_NO_CONTEXT;
        }
        eglCreateContext = EGL14.eglCreateContext(eglDisplay, eglConfig, shareContext, attributes, 0);
        checkEglError();
        return eglCreateContext;
    }

    @Override
    public Object getState() {
        return (BufferedChannel) this.primary;
    }

    @Override
    public void onResult(int i) {
        ((UriCallback) this.tertiary).onResult(i);
    }

    /**
     * Detaches any context and surfaces from the calling thread; it is skipped when no display is
     * set, as after destroy.
     */
    @Override
    public void releaseCurrent() {
        EGLDisplay eglDisplay = (EGLDisplay) this.secondary;
        if (eglDisplay != EGL14.EGL_NO_DISPLAY) {
            EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
            EGL14.eglMakeCurrent(eglDisplay, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
        }
    }

    /**
     * Binds the context in tertiary on the calling thread, using the surface in quaternary as both
     * draw and read surface. A missing display is only logged and eglMakeCurrent is still tried; a
     * false result goes to Checks.fail.
     */
    @Override
    public void makeCurrent() {
        if (((EGLDisplay) this.secondary) == EGL14.EGL_NO_DISPLAY) {
            Log.d("EGL14Helper", "NOTE: makeCurrent w/o display");
        }
        EGLDisplay eglDisplay = (EGLDisplay) this.secondary;
        EGLSurface eglSurface = (EGLSurface) this.quaternary;
        if (EGL14.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, (EGLContext) this.tertiary)) {
            return;
        }
        Checks.fail("eglMakeCurrent failed");
    }

    /**
     * Presents the back buffer of the quaternary surface and returns EGL's success flag without
     * reading the error.
     */
    @Override
    public boolean swapBuffers() {
        return EGL14.eglSwapBuffers((EGLDisplay) this.secondary, (EGLSurface) this.quaternary);
    }

    /**
     * Tears down in this order: unbind from the thread so nothing being destroyed is still
     * current, destroy the surface, destroy the context, release thread state, then terminate the
     * display. Destroyed objects are reset to their NO_ values and secondary always ends as
     * EGL_NO_DISPLAY, so a second call only reassigns secondary.
     */
    @Override
    public void destroy() {
        if (((EGLDisplay) this.secondary) != EGL14.EGL_NO_DISPLAY) {
            EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
            EGL14.eglMakeCurrent((EGLDisplay) this.secondary, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
            if (((EGLSurface) this.quaternary) != EGL14.EGL_NO_SURFACE) {
                EGL14.eglDestroySurface((EGLDisplay) this.secondary, (EGLSurface) this.quaternary);
                this.quaternary = EGL14.EGL_NO_SURFACE;
            }
            if (((EGLContext) this.tertiary) != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext((EGLDisplay) this.secondary, (EGLContext) this.tertiary);
                this.tertiary = EGL14.EGL_NO_CONTEXT;
            }
            EGL14.eglReleaseThread();
            EGL14.eglTerminate((EGLDisplay) this.secondary);
        }
        this.secondary = EGL14.EGL_NO_DISPLAY;
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it, because the cast to the
     * type parameter is unchecked. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(th) so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Turns the request object into JSON with the TypeAdapter in quaternary and encrypts it with
     * the key string in primary and the public key in secondary. It then turns the encrypted data
     * into JSON with the Gson in tertiary and wraps it through ResponseEncoder. Checked failures,
     * IOException included, leave through rethrowUnchecked without being declared.
     */
    @Override
    public Object encryptRequest(Object obj) {
        try {
            String str = (String) this.primary;
            TypeAdapter adapter = (TypeAdapter) this.quaternary;
            StringWriter writer = new StringWriter();
            try {
                if (false) {
                    throw (IOException) null;
                }
                adapter.c(new JsonStreamWriter(writer), obj);
            } catch (IOException e) {
                Throwables.rethrow(e);
                return null;
            }
            // This JSON text of the request is what gets encrypted.
            String json = writer.toString();
            CommonRequestData commonRequestData;
            try {
                PublicKey publicKey;
                // Fall back to the globally configured key when this instance has none
                if (str.length() <= 0 || (publicKey = (PublicKey) this.secondary) == null) {
                    if (SecurityKeyStore.key.length() <= 0 || SecurityKeyStore.publicKey == null) {
                        throw new IllegalStateException("Key is invalid , please make sure HttpSecurityProtocol.init()/newRetrofit() invoke correct");
                    }
                    str = SecurityKeyStore.key;
                    publicKey = SecurityKeyStore.publicKey;
                }
                commonRequestData = RequestEncryptor.encryptCommonHeader(str, json, publicKey);
            } catch (Exception e) {
                throw new IOException("Common request encrypt error!!!", e);
            }
            Gson gson = (Gson) this.tertiary;
            return ResponseEncoder.wrap(gson.j(commonRequestData));
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Each call asks the four providers again and builds a new ExecutorBundle; only the tertiary
     * provider is a CachingProvider, and the others are InstanceProvider.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((InstanceProvider) this.primary).get();
        ResponseCache responseCache = (ResponseCache) ((InstanceProvider) this.secondary).get();
        ItemEventListener itemEventListener = (ItemEventListener) ((CachingProvider) this.tertiary).get();
        Scheduler scheduler = (Scheduler) ((InstanceProvider) this.quaternary).get();
        return new ExecutorBundle(executor, responseCache, itemEventListener, scheduler);
    }

    /**
     * Entries are keyed by mWho. An existing non-null entry makes this a no-op, while a key that
     * removeActiveFragment left with a null value counts as free and is replaced.
     */
    public void addActiveFragment(androidx.fragment.app.FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.mFragment;
        String str = fragment.mWho;
        if (((HashMap) this.secondary).get(str) != null) {
            return;
        }
        ((HashMap) this.secondary).put(fragment.mWho, fragmentStateManager);
        // A retain-flag change made while the fragment was detached is applied to the retained set
        // now, and the marker is cleared so it is not applied twice.
        if (fragment.mRetainInstanceChangedWhileDetached) {
            if (fragment.mRetainInstance) {
                ((FragmentSet) this.quaternary).add(fragment);
            } else {
                ((FragmentSet) this.quaternary).remove(fragment);
            }
            fragment.mRetainInstanceChangedWhileDetached = false;
        }
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * The duplicate check runs outside the lock, and only the add is synchronized on the list
     * itself, the same lock getAddedFragments copies under. A fragment that is already present
     * goes to Failures.fail with "Fragment already added: ".
     */
    public void addFragment(Fragment fragment) {
        if (!((ArrayList) this.primary).contains(fragment)) {
            Object obj = this.primary;
            synchronized (((ArrayList) obj)) {
                ((ArrayList) obj).add(fragment);
            }
            fragment.mAdded = true;
            return;
        }
        Failures.fail(fragment, "Fragment already added: ");
    }

    /**
     * Skips the null values that removeActiveFragment leaves in the map, so the result holds only
     * live state managers.
     */
    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (androidx.fragment.app.FragmentStateManager fragmentStateManager : (Collection<androidx.fragment.app.FragmentStateManager>) ((HashMap) this.secondary).values()) {
            if (fragmentStateManager != null) {
                arrayList.add(fragmentStateManager);
            }
        }
        return arrayList;
    }

    /**
     * Keeps one entry per map value, with null where the manager was removed, so the result is as
     * long as the map.
     */
    public ArrayList getFragmentsOrNull() {
        ArrayList arrayList = new ArrayList();
        for (androidx.fragment.app.FragmentStateManager fragmentStateManager : (Collection<androidx.fragment.app.FragmentStateManager>) ((HashMap) this.secondary).values()) {
            if (fragmentStateManager != null) {
                arrayList.add(fragmentStateManager.mFragment);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * The key is kept with a null value rather than removed; getFragmentsOrNull reports it as null
     * and addActiveFragment treats it as free. A retained fragment also leaves the retained set,
     * and the log line appears only when a manager was actually stored.
     */
    public void removeActiveFragment(androidx.fragment.app.FragmentStateManager fragmentStateManager) {
        Fragment fragment = fragmentStateManager.mFragment;
        if (fragment.mRetainInstance) {
            ((FragmentSet) this.quaternary).remove(fragment);
        }
        if ((androidx.fragment.app.FragmentStateManager) ((HashMap) this.secondary).put(fragment.mWho, null) != null && androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Starts a back navigation only while the dispatcher's activeIndex is 0. It looks up a handler
     * for index -1 and records the handler, index and handle as active. With a non-null event it
     * calls the handler's onStart and publishes the event with index -1 to the state flow.
     * activeIndex stays -1 afterwards, so later calls do nothing until it returns to 0.
     */
    public void beginSession(BackPressedHandle backPressedHandle, NavigationEvent navigationEvent) {
        EventDispatcher dispatcher = (EventDispatcher) this.secondary;
        if (dispatcher.activeIndex == 0) {
            int i = -1;
            BackHandler findHandlerForNavigation = dispatcher.findHandler(-1);
            dispatcher.activeHandler = findHandlerForNavigation;
            dispatcher.activeIndex = -1;
            dispatcher.activeHandle = backPressedHandle;
            if (navigationEvent != null) {
                if (findHandlerForNavigation != null) {
                    new BackEventHolder.Event(navigationEvent, -1);
                    findHandlerForNavigation.onStart(navigationEvent);
                }
                StateFlowImpl stateFlow = dispatcher.stateFlow;
                BackEventHolder.Event event = new BackEventHolder.Event(navigationEvent, i);
                stateFlow.j(null, event);
            }
        }
    }

    /**
     * The quaternary set filters repeats, so a handle is registered with the dispatcher only once,
     * at priority -1.
     */
    public void scheduleTask(BackPressedHandle backPressedHandle) {
        if (((LinkedHashSet) this.quaternary).add(backPressedHandle)) {
            ((EventDispatcher) this.secondary).register(this, backPressedHandle, -1);
        }
    }

    /**
     * Only priorities 0 and 1 are accepted; a value such as 2 goes to Throwables.illegalArgument
     * with a message built from 2 and "Unsupported priority value: ". Accepted callbacks register
     * only once, because of the quaternary set.
     */
    public void scheduleWithPriority(BackCallback backCallback, int i) {
        if (i != 1 && i != 0) {
            Throwables.illegalArgument(Messages.prefixed(i, "Unsupported priority value: "));
            return;
        }
        if (((LinkedHashSet) this.quaternary).add(backCallback)) {
            ((EventDispatcher) this.secondary).register(this, backCallback, i);
        }
    }

    /**
     * Under the lock the ready deque is walked in order. The walk stops once 64 async calls are
     * running, and a call whose host already has 5 stays queued while later calls are still tried.
     * Moved calls count toward their host and join the running deque. For example, with 63 running
     * and ready calls A (host at 4) and B, A moves and brings the total to 64, so the walk ends
     * before B. Submission to the pool happens after the lock is released.
     */
    public void runReadyAsyncCalls() {
        byte[] emptyBytes = ByteUtils.EMPTY_BYTE_ARRAY;
        ArrayList arrayList = new ArrayList();
        synchronized (this) {
            Iterator iterator = ((ArrayDeque) this.secondary).iterator();
            while (iterator.hasNext()) {
                AsyncCall.Worker call = (AsyncCall.Worker) iterator.next();
                if (((ArrayDeque) this.tertiary).size() >= 64) {
                    break;
                } else if (call.callsPerHost.get() < 5) {
                    iterator.remove();
                    call.callsPerHost.incrementAndGet();
                    arrayList.add(call);
                    ((ArrayDeque) this.tertiary).add(call);
                }
            }
            runningCallsCount();
            Unit unit = Unit.INSTANCE;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            AsyncCall.Worker worker = (AsyncCall.Worker) arrayList.get(i);
            ExecutorService executorService = getExecutorService();
            AsyncCall call = worker.this$0;
            MultiServiceHub dispatcher = call.client.dispatcher;
            byte[] emptyBytesCopy = ByteUtils.EMPTY_BYTE_ARRAY;
            // A worker the pool accepts is not finished here, because continue skips the
            // finishCall below. If the pool rejects it, the call's exchanges are closed, its
            // callback gets an InterruptedIOException with the rejection as cause, and finishCall
            // frees its slot, which promotes more ready calls.
            try {
                try {
                    ((ThreadPoolExecutor) executorService).execute(worker);
                    continue;
                } catch (RejectedExecutionException e) {
                    InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                    interruptedIOException.initCause(e);
                    call.closeExchanges(interruptedIOException);
                    worker.callback.onFailure(call, interruptedIOException);
                }
            } catch (Throwable th) {
                // Finishing the worker on an unexpected throw as well keeps the running deque and
                // host counts from leaking; the dispatcher used is the one on the call's client,
                // which may be this same hub.
                call.client.dispatcher.finishCall(worker);
                throw th;
            }
            call.client.dispatcher.finishCall(worker);
        }
    }

    /**
     * Counts running async calls plus running sync calls; calls still in the ready deque are not
     * included.
     */
    public synchronized int runningCallsCount() {
        return ((ArrayDeque) this.tertiary).size() + ((ArrayDeque) this.quaternary).size();
    }

    /**
     * The pool is built on first use under this object's lock, with no core threads, no upper
     * thread limit, a 60-second idle timeout and a SynchronousQueue. Each submission therefore
     * goes straight to an idle thread or to a new one, so the pool itself does not cap the number
     * of threads.
     */
    public synchronized ExecutorService getExecutorService() {
        if (((ThreadPoolExecutor) this.primary) == null) {
            TimeUnit timeUnit = TimeUnit.SECONDS;
            SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
            String str = ByteUtils.threadNamePrefix + " Dispatcher";
            NamedThreadFactory threadFactory = new NamedThreadFactory(str, false);
            this.primary = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, synchronousQueue, threadFactory);
        }
        return (ThreadPoolExecutor) this.primary;
    }

    /**
     * Returns null both for unknown ids and for ids whose manager was removed.
     */
    public Fragment findActiveFragment(String who) {
        androidx.fragment.app.FragmentStateManager fragmentStateManager = (androidx.fragment.app.FragmentStateManager) ((HashMap) this.secondary).get(who);
        if (fragmentStateManager != null) {
            return fragmentStateManager.mFragment;
        }
        return null;
    }

    /**
     * Searches depth-first: each live active fragment is matched by mWho, and on a mismatch its
     * child manager's store is searched the same way. The first hit in the map's iteration order
     * is returned.
     */
    public Fragment findFragmentInHierarchy(String who) {
        for (androidx.fragment.app.FragmentStateManager fragmentStateManager : (Collection<androidx.fragment.app.FragmentStateManager>) ((HashMap) this.secondary).values()) {
            if (fragmentStateManager != null) {
                Fragment fragment = fragmentStateManager.mFragment;
                if (!who.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentInHierarchy(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * The emptiness check runs without the lock and returns the shared immutable empty list.
     * Otherwise a copy is made under the list lock, so callers can iterate while fragments are
     * being added.
     */
    public List getAddedFragments() {
        if (((ArrayList) this.primary).isEmpty()) {
            return Collections.emptyList();
        }
        Object obj = this.primary;
        synchronized (((ArrayList) obj)) {
            return new ArrayList((ArrayList) this.primary);
        }
    }

    /**
     * Walks the graph depth-first in post-order. arrayList collects finished nodes and hashSet
     * holds the current path, and a node is appended only after every node in its graph entry, so
     * those come first. Meeting a node that is still on the path means a cycle and goes to
     * Checks.fail. For example, with A listing B, visiting A gives [B, A]; if B also lists A, the
     * walk reaches A again while it is on the path and fails.
     */
    public void topologicalVisit(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (!hashSet.contains(obj)) {
            hashSet.add(obj);
            ArrayList arrayList2 = (ArrayList) ((DependencyGraph) this.secondary).get(obj);
            if (arrayList2 != null) {
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    topologicalVisit(arrayList2.get(i), arrayList, hashSet);
                }
            }
            // Removing the node from the path before appending it means a node reached again
            // through another branch is skipped as finished rather than reported as a cycle.
            hashSet.remove(obj);
            arrayList.add(obj);
            return;
        }
        Checks.fail("This graph contains cyclic dependencies");
    }

    /**
     * Loads each metadata file at most once using double-checked locking: the quaternary
     * ConcurrentHashMap records loaded names and is checked both without and with the lock. Every
     * parsed entry goes into the shared container in tertiary, "001" entries into its
     * non-geographic list and the rest into the region map. A name is recorded only after all its
     * entries are added, so a parse error leaves it unrecorded and a later call tries again.
     */
    public MetadataSource getMetadataSource(String fileName) {
        if (!((ConcurrentHashMap) this.quaternary).containsKey(fileName)) {
            synchronized (this) {
                if (!((ConcurrentHashMap) this.quaternary).containsKey(fileName)) {
                    Collection collection;
                    try {
                        InputStream stream = MetadataLoader.open(fileName);
                        collection = ((MetadataParser) this.secondary).parse(stream);
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        throw new IllegalStateException("Failed to read file ".concat(fileName), e);
                    }
                    for (Phonemetadata$PhoneMetadata metadata : (Collection<Phonemetadata$PhoneMetadata>) collection) {
                        MetadataContainer container = (MetadataContainer) this.tertiary;
                        KeyedMetadataMap regionMetadata = container.regionMetadata;
                        // "001" is the region code of non-geographical entities
                        if (!((String) regionMetadata.keyProvider.apply(metadata)).equals("001")) {
                            regionMetadata.add(metadata);
                            continue;
                        }
                        container.nonGeoMetadata.add(metadata);
                    }
                    ((ConcurrentHashMap) this.quaternary).put(fileName, fileName);
                }
            }
        }
        // The same container is returned for any file name, holding the entries of every file this
        // method has loaded so far.
        return (MetadataContainer) this.tertiary;
    }
}
