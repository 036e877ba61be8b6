/*
 * Runs the startup pipeline for a StartupCore as branches of one callback, selected by kind. Kind
 * 0 drives the sequence: it runs kind 2 to load task registration through reflection, then kind 1
 * to index the core's tasks, then dispatches the resulting StartupSortResult through ActionTask
 * variant 10. Each phase is wrapped in an android.os.Trace section and timed by TaskTimer.measure
 * under its own label, and the sort result is the only value passed between phases.
 */
package unnamed;

import android.os.Trace;

import com.eltator.startup.StartupCore;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupCoreLambda implements Function0<Object> {
    /**
     * 0 runs the full pipeline, 1 sorts, and any other value, such as 2, loads the register.
     */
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
            case 0:
                int traceFlag = TraceSupport.flag;
                Trace.beginSection("loadRegister");
                TaskTimer.measure("StartupCore loadRegister", new StartupCoreLambda(startupCore, 2));
                Unit unit = Unit.INSTANCE;
                Trace.endSection();
                int traceFlag2 = TraceSupport.flag;
                Trace.beginSection("sort");
                // Holds kind 1's return value, which is null when a duplicate task id was found.
                StartupSortResult sortResult = (StartupSortResult) TaskTimer.measure("StartupCore sort", new StartupCoreLambda(startupCore, 1));
                Trace.endSection();
                int traceFlag3 = TraceSupport.flag;
                Trace.beginSection("dispatch");
                TaskTimer.measure("StartupCore dispatch", new ActionTask(sortResult, 10)::invoke);
                Unit unit2 = Unit.INSTANCE;
                Trace.endSection();
                return Unit.INSTANCE;
            case 1:
                ArrayList<BaseTask2> simpleTasks = startupCore.getTasks();
                // getClass() throws NullPointerException here if getTasks returned null, before
                // any map is built.
                simpleTasks.getClass();
                // endTaskMap maps each task id to its task; childrenMap maps a dependency id to
                // the ids of the tasks that list it, so task B depending on A gives {A: [B]}.
                HashMap<String, BaseTask2> endTaskMap = new HashMap<>();
                HashMap<String, List<String>> childrenMap = new HashMap<>();
                Iterator<BaseTask2> it = simpleTasks.iterator();
                while (it.hasNext()) {
                    BaseTask2 task = it.next();
                    String id = task.meta().id;
                    if (endTaskMap.containsKey(id)) {
                        Logger.instance.error("启动任务重复添加: " + task.meta().id + " " + id);
                        // A repeated id logs an error and returns null at once, so no
                        // StartupSortResult is built.
                        return null;
                    }
                    endTaskMap.put(id, task);
                    String[] dependencies = task.meta().dependencies;
                    if (dependencies.length != 0) {
                        int length = dependencies.length;
                        for (int i2 = 0; i2 < length; i2++) {
                            String str = dependencies[i2];
                            // A list is created the first time a dependency id appears, and that
                            // id need not belong to any registered task.
                            if (childrenMap.get(str) == null) {
                                childrenMap.put(str, new ArrayList<String>());
                            }
                            List<String> obj = childrenMap.get(str);
                            obj.getClass();
                            obj.add(id);
                        }
                    }
                }
                // The order is logged only when the shared helper is enabled; for tasks described
                // A then B the text is "StartupSort dispatchOrder:", a line break, then "A -> B".
                if (AppGlobals2.sharedHelper.enabled) {
                    LogOutput logWriter = AppGlobals2.sharedHelper.state;
                    StringBuilder sb = new StringBuilder();
                    sb.append("StartupSort");
                    sb.append(" dispatchOrder:\n");
                    Iterator<BaseTask2> it2 = simpleTasks.iterator();
                    int i3 = 0;
                    while (it2.hasNext()) {
                        BaseTask2 next = it2.next();
                        int i4 = i3 + 1;
                        // Throws ArithmeticException if the running index overflows and turns
                        // negative.
                        if (i3 < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        BaseTask2 task2 = next;
                        int i5 = i3;
                        if (i5 != 0) {
                            sb.append(" -> ");
                        }
                        sb.append(task2.meta().description);
                        i3 = i4;
                    }
                    logWriter.write(sb.toString());
                }
                // The task list is returned in its original order; the maps record dependencies,
                // but nothing is reordered here.
                return new StartupSortResult(simpleTasks, endTaskMap, childrenMap);
            default:
                // Calls the generated register's init through reflection and prints any failure
                String processName = startupCore.getProcessName();
                Throwable failure = null;
                try {
                    if (AppGlobals2.sharedHelper.enabled) {
                        AppGlobals2.sharedHelper.state.write("loading process(" + processName + ") register");
                    }
                    // getMethod finds only a public init(StartupCore, String), and the null
                    // receiver works only because init is static.
                    StartupInitializer.class.getMethod("init", StartupCore.class, String.class)
                            .invoke(null, startupCore, processName);
                } catch (Throwable th) {
                    // Any Throwable is caught, including NoSuchMethodException and exceptions from
                    // init itself, so this branch always returns Unit.
                    failure = th;
                }
                if (failure != null) {
                    failure.printStackTrace();
                    // Reflection wraps an exception thrown by init in InvocationTargetException,
                    // so the wrapped exception's trace is printed as well.
                    if (failure instanceof InvocationTargetException) {
                        ((InvocationTargetException) failure).getTargetException().printStackTrace();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
