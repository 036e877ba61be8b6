package unnamed;

import android.os.Trace;

import com.eltator.startup.StartupCore;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Result;

/**
 * Kind 0 runs the whole startup pipeline, kind 1 builds the dependency maps, and any other value
 * loads the register.
 */
public final class StartupCoreLambda implements Invokable {
    public final int kind;
    public final StartupCore core;

    public StartupCoreLambda(StartupCore startupCore, int i) {
        this.kind = i;
        this.core = startupCore;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        StartupCore startupCore = this.core;
        switch (i) {
            // The order matters here. Loading the register fills tasks, the sort reads tasks, and
            // dispatch consumes the sort result. Each step has its own trace section, which must
            // end on the same thread before the next one begins.
            case 0:
                int traceFlag = TraceSupport.flag;
                Trace.beginSection("loadRegister");
                TaskTimer.measure("StartupCore loadRegister", new StartupCoreLambda(startupCore, 2));
                UnitValue unit = UnitValue.INSTANCE;
                Trace.endSection();
                int traceFlag2 = TraceSupport.flag;
                Trace.beginSection("sort");
                // This is null when a duplicate task id was found, and it is passed to dispatch as
                // is.
                StartupSortResult sortResult = (StartupSortResult) TaskTimer.measure("StartupCore sort", new StartupCoreLambda(startupCore, 1));
                Trace.endSection();
                int traceFlag3 = TraceSupport.flag;
                Trace.beginSection("dispatch");
                TaskTimer.measure("StartupCore dispatch", new ActionTask(sortResult, 10));
                UnitValue unit2 = UnitValue.INSTANCE;
                Trace.endSection();
                return UnitValue.INSTANCE;
            case 1:
                ArrayList simpleTasks = startupCore.tasks;
                simpleTasks.getClass();
                // endTaskMap maps each id to its task. childrenMap maps a dependency id to the ids
                // of the tasks that list it: tasks A, B{A} and C{A} give {A: [B, C]}.
                HashMap endTaskMap = new HashMap();
                HashMap childrenMap = new HashMap();
                Iterator it = simpleTasks.iterator();
                while (it.hasNext()) {
                    SimpleTask task = (SimpleTask) it.next();
                    String id = task.meta().id;
                    // A duplicate id reports an error and abandons the sort with null.
                    if (endTaskMap.containsKey(id)) {
                        DimensionUtils.reportError(StringHelper.concat("启动任务重复添加: ", task.meta().id, " ", id));
                        return null;
                    }
                    endTaskMap.put(id, task);
                    String[] dependencies = task.meta().dependencies;
                    if (dependencies.length != 0) {
                        int length = dependencies.length;
                        for (int i2 = 0; i2 < length; i2++) {
                            String str = dependencies[i2];
                            // A dependency id gets a key here whether or not a task with that id
                            // exists.
                            if (childrenMap.get(str) == null) {
                                childrenMap.put(str, new ArrayList());
                            }
                            Object obj = childrenMap.get(str);
                            obj.getClass();
                            ((List) obj).add(id);
                        }
                    }
                }
                // Logs the task descriptions joined by " -> " in list order, for example "A -> B
                // -> C". The list itself is not reordered.
                if (AppGlobals2.sharedHelper.enabled) {
                    LogWriter logWriter = AppGlobals2.sharedHelper.state;
                    StringBuilder sb = new StringBuilder();
                    sb.append("StartupSort");
                    sb.append(" dispatchOrder:\n");
                    Iterator it2 = simpleTasks.iterator();
                    int i3 = 0;
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        int i4 = i3 + 1;
                        // Guards against the counter wrapping negative past Integer.MAX_VALUE
                        // items.
                        if (i3 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        SimpleTask task2 = (SimpleTask) next;
                        int i5 = i3;
                        if (i5 != 0) {
                            sb.append(" -> ");
                        }
                        sb.append(task2.meta().description);
                        i3 = i4;
                    }
                    logWriter.write(sb.toString());
                }
                return new StartupSortResult(simpleTasks, endTaskMap, childrenMap);
            default:
                // Calls the generated register's init through reflection and prints any failure
                String processName = startupCore.processName;
                Object outcome;
                try {
                    if (AppGlobals2.sharedHelper.enabled) {
                        AppGlobals2.sharedHelper.state.write("loading process(" + processName + ") register");
                    }
                    // init is static, hence the null receiver. A missing method or anything thrown
                    // by init becomes a failure result, so startup carries on.
                    outcome = Result.constructor_impl(StartupInitializer.class.getMethod("init", StartupCore.class, String.class)
                            .invoke(null, startupCore, processName));
                } catch (Throwable th) {
                    outcome = PreconditionUtils.createFailure(th);
                }
                Result failed = Result.box_impl(outcome);
                if (!Result.isFailure_impl(failed.unbox_impl())) {
                    failed = null;
                }
                if (failed != null) {
                    Object value = failed.unbox_impl();
                    Throwable exception = Result.exceptionOrNull_impl(value);
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                    Result invocationFailure = null;
                    // For an InvocationTargetException, the exception thrown inside init is
                    // printed as well.
                    if (Result.exceptionOrNull_impl(value) instanceof InvocationTargetException) {
                        invocationFailure = failed;
                    }
                    if (invocationFailure != null) {
                        Throwable targetWrapper = Result.exceptionOrNull_impl(invocationFailure.unbox_impl());
                        ((InvocationTargetException) targetWrapper).getTargetException().printStackTrace();
                    }
                }
                // Returns the same value whether init succeeded or failed.
                return UnitValue.INSTANCE;
        }
    }
}
