// Stand-in for Tencent Mars STN (com.tencent.mars.stn.StnLogic), which is not served: only the
// members the app calls. It keeps one long link as a plain TCP socket to the address given with
// setLonglinkSvrAddr (the stand-in back end on loopback) and carries the app's own frames on it:
// each frame is [int length][int cmdId][int taskId][bytes], big-endian, length counting the two
// ints and the bytes. taskId -1 is the identify round, 0 a push from the server, any other the
// reply to that task.
package com.tencent.mars.stn;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connects and tasks run in order on the single io thread, and a reader thread for each socket
 * decodes frames and hands them to the callback's identify, push or buf2Resp hooks. If the link is
 * down, send opens it and tries again once, after the queued connect has run. A task that is still
 * unconnected then ends with ectLocal. A task gets onTaskEnd at most once, from end, which removes
 * it from the running map. stopTask removes a task without calling onTaskEnd, and close ends every
 * running task with ectLocal.
 */
public final class StnLogic {
    public static final int ECHECK_NOW = 0;
    public static final int ECHECK_NEXT = 1;
    public static final int ECHECK_NEVER = 2;

    public static final int RESP_FAIL_HANDLE_NORMAL = 0;
    public static final int RESP_FAIL_HANDLE_DEFAULT = -1;
    public static final int RESP_FAIL_HANDLE_TASK_END = -14;

    /** errType of onTaskEnd: 0 ok, else the kind of failure (Mars's values: 7 en/decode, 9 local). */
    public static final int ectOK = 0;
    public static final int ectEnDecode = 7;
    public static final int ectLocal = 9;

    /** Long-link states reported by reportConnectInfo. */
    public static final int NETWORK_UNAVAILABLE = 0;
    public static final int SERVER_FAILED = 2;
    public static final int CONNECTTING = 3;
    public static final int CONNECTED = 4;
    public static final int SERVER_DOWN = 5;

    private static final int IDENTIFY_TASK_ID = -1;
    private static final int PUSH_TASK_ID = 0;

    private static volatile ICallBack callBack;
    private static volatile String host;
    private static volatile int port;
    private static volatile int clientVersion;
    private static volatile Socket socket;
    private static volatile DataOutputStream out;
    private static volatile boolean connecting;
    private static final Map<Integer, Task> running = new ConcurrentHashMap<>();
    private static final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stn-io");
        t.setDaemon(true);
        return t;
    });

    private StnLogic() {
    }

    public static class Task {
        public static final int EShort = 0x1;
        public static final int ELong = 0x2;
        public static final int EBoth = 0x3;
        /** Not a task id: stopTask(EIMAll) stops every running task. */
        public static final int EIMAll = -1;
        private static final AtomicInteger ids = new AtomicInteger(1);

        public int taskID;
        public int cmdID;
        public int channelSelect = ELong;
        public boolean sendOnly;
        public boolean needAuthed;
        /**
         * priority, serverProcessCost, totalTimeout and needAuthed are never read here. Tasks
         * never time out, retry or wait for makesureAuthed, as they can in Mars.
         */
        public int priority;
        public int serverProcessCost;
        public int totalTimeout;
        public Object userContext;

        public Task() {
            taskID = ids.getAndIncrement();
        }
    }

    public interface ICallBack {
        boolean makesureAuthed();

        String[] onNewDns(String host);

        void onPush(int cmdid, byte[] data);

        boolean req2Buf(int taskID, Object userContext, ByteArrayOutputStream reqBuffer, int[] errCode, int channelSelect);

        int buf2Resp(int taskID, Object userContext, byte[] respBuffer, int[] errCode, int channelSelect);

        int onTaskEnd(int taskID, Object userContext, int errType, int errCode);

        void trafficData(int send, int recv);

        void reportConnectInfo(int status, int longlinkstatus);

        int getLongLinkIdentifyCheckBuffer(ByteArrayOutputStream identifyReqBuf, ByteArrayOutputStream hashCodeBuffer, int[] reqRespCmdID);

        boolean onLongLinkIdentifyResp(byte[] buffer, byte[] hashCodeBuffer);

        void requestDoSync();

        String[] requestNetCheckShortLinkHosts();

        boolean isLogoned();

        void reportTaskProfile(String taskString);
    }

    public static void setCallBack(ICallBack cb) {
        callBack = cb;
    }

    public static void setLonglinkSvrAddr(String longlinkHost, int[] ports) {
        host = longlinkHost;
        // Only the first port is ever tried, and onNewDns is never asked to resolve the host.
        port = ports != null && ports.length > 0 ? ports[0] : 0;
    }

    /** The stand-in has no short link. */
    public static void setShortlinkSvrAddr(int shortlinkPort) {
    }

    public static void setClientVersion(int version) {
        clientVersion = version;
    }

    /** Opens the long link (and runs its identify round) unless it is open or opening. */
    public static void makesureLongLinkConnected() {
        if (socket != null || connecting || host == null || callBack == null) return;
        connecting = true;
        io.execute(StnLogic::connect);
    }

    public static void keepSignalling() {
    }

    public static void startTask(Task task) {
        running.put(task.taskID, task);
        io.execute(() -> send(task));
    }

    /** Stops one task, or all of them with {@code Task.EIMAll}-style ids below 0. */
    public static void stopTask(int taskID) {
        if (taskID < 0) {
            running.clear();
        } else {
            running.remove(taskID);
        }
    }

    /** Closes the link and drops the running tasks. */
    public static void reset() {
        running.clear();
        close();
    }

    private static void connect() {
        ICallBack cb = callBack;
        report(CONNECTTING);
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(host, port), 10_000);
            socket = s;
            out = new DataOutputStream(s.getOutputStream());
            Thread reader = new Thread(() -> read(s), "stn-read");
            reader.setDaemon(true);
            reader.start();
            ByteArrayOutputStream identify = new ByteArrayOutputStream();
            ByteArrayOutputStream hash = new ByteArrayOutputStream();
            int[] cmd = new int[1];
            if (cb.getLongLinkIdentifyCheckBuffer(identify, hash, cmd) == ECHECK_NOW) {
                write(cmd[0], IDENTIFY_TASK_ID, identify.toByteArray());
            } else {
                report(CONNECTED);
            }
        } catch (IOException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            socket = null;
            report(SERVER_FAILED);
        } finally {
            connecting = false;
        }
    }

    private static void send(Task task) {
        ICallBack cb = callBack;
        if (cb == null || !running.containsKey(task.taskID)) return;
        if (socket == null) {
            makesureLongLinkConnected();
            io.execute(() -> {
                if (socket == null) end(task, ectLocal, -1);
                else send(task);
            });
            return;
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int[] err = new int[1];
        if (!cb.req2Buf(task.taskID, task.userContext, buf, err, task.channelSelect)) {
            end(task, ectEnDecode, err[0]);
            return;
        }
        try {
            write(task.cmdID, task.taskID, buf.toByteArray());
            cb.trafficData(buf.size(), 0);
            if (task.sendOnly) end(task, ectOK, 0);
        } catch (IOException e) {
            end(task, ectLocal, -1);
            close();
        }
    }

    private static void read(Socket s) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int length = in.readInt();
                int cmdId = in.readInt();
                int taskId = in.readInt();
                byte[] body = new byte[length - 8];
                in.readFully(body);
                ICallBack cb = callBack;
                if (cb == null) continue;
                cb.trafficData(0, body.length);
                if (taskId == IDENTIFY_TASK_ID) {
                    // The hash buffer that connect filled is not passed back, unlike Mars, which
                    // hands it to onLongLinkIdentifyResp.
                    if (cb.onLongLinkIdentifyResp(body, null)) report(CONNECTED);
                } else if (taskId == PUSH_TASK_ID) {
                    cb.onPush(cmdId, body);
                } else {
                    Task task = running.get(taskId);
                    if (task == null) continue;
                    int[] err = new int[1];
                    int handled = cb.buf2Resp(taskId, task.userContext, body, err, task.channelSelect);
                    end(task, handled == RESP_FAIL_HANDLE_NORMAL ? ectOK : ectEnDecode, handled);
                }
            }
        } catch (IOException e) {
            if (socket == s) {
                close();
                report(SERVER_DOWN);
            }
        }
    }

    private static synchronized void write(int cmdId, int taskId, byte[] body) throws IOException {
        DataOutputStream o = out;
        if (o == null) throw new IOException("long link closed");
        o.writeInt(body.length + 8);
        o.writeInt(cmdId);
        o.writeInt(taskId);
        o.write(body);
        o.flush();
    }

    private static void end(Task task, int errType, int errCode) {
        if (running.remove(task.taskID) == null) return;
        ICallBack cb = callBack;
        if (cb != null) cb.onTaskEnd(task.taskID, task.userContext, errType, errCode);
    }

    private static void report(int longLinkStatus) {
        ICallBack cb = callBack;
        if (cb != null) cb.reportConnectInfo(longLinkStatus, longLinkStatus);
    }

    private static void close() {
        Socket s = socket;
        socket = null;
        out = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        for (Task task : running.values()) end(task, ectLocal, -1);
    }
}
