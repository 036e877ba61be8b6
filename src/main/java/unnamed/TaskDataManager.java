/*
 * Keeps an in-memory set of pending task records backed by a TASK_DATA table in a lazily opened
 * database, plus a map of named counters. loadTasks pulls a batch ordered by _ORDER into the
 * shared set, dropping and deleting rows whose MD5 check fails. removeTask removes one record from
 * both the set and the table under the shared lock. getDbHelper must run before addCount, since it
 * is what fills the counter map.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.yy.etrack.etrackstatis.inner.implementation.TaskData;
import com.yy.etrack.etrackstatis.inner.implementation.TaskDataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class TaskDataManager {
    public Context context;
    public String name;
    public TaskListener listener;
    public TaskDataSet dataSet;
    public ReentrantLock lock;
    /**
     * Volatile so the double-checked read in getDbHelper sees a fully built helper from another
     * thread.
     */
    public volatile TaskDbHelper dbHelper;
    public ConcurrentHashMap<String, AtomicInteger> counters;

    public TaskDataManager(Context context, String name, TaskListener listener) {
        this.dataSet = new TaskDataSet();
        this.lock = new ReentrantLock();
        this.firstRun = true;
        this.excludedIds = new ArrayList<>();
        this.context = context;
        this.name = name;
        this.listener = listener;
    }

    /**
     * Leaves every field unset, including the lock, the set and the exclusion list, and leaves
     * firstRun false, so the first load uses the limit of 100.
     */
    public TaskDataManager() {
    }

    public TaskDbHelper getDbHelper() {
        if (this.dbHelper != null) {
            return this.dbHelper;
        } else {
            synchronized (this) {
                // The second check under the monitor stops two threads from each opening a
                // database; the helper is published only after its database and counters are set.
                if (this.dbHelper == null) {
                    String name = DbUtils.getDbName(this.context, this.name) + ".db";
                    TaskDbHelper helper = new TaskDbHelper(this.context, name, null, 2);
                    helper.database = helper.getWritableDatabase();
                    this.counters = helper.getCounters();
                    this.dbHelper = helper;
                }

                return this.dbHelper;
            }
        }
    }


    public void addCount(int count, String key) {
        // counters is null until getDbHelper has run, so this call needs the database opened
        // first.
        AtomicInteger atomicInteger = (AtomicInteger) this.counters.get(key);
        if (atomicInteger == null) {
            atomicInteger = new AtomicInteger();
            // putIfAbsent settles a race between threads creating the same key: the loser adopts
            // the winner's counter, so no increment is lost.
            AtomicInteger existing = this.counters.putIfAbsent(key, atomicInteger);
            if (existing != null) {
                atomicInteger = existing;
            }
        }

        atomicInteger.addAndGet(count);
    }

    public void removeTask(TaskData taskData) {
        TaskDataSet dataSet = this.dataSet;
        long currentTimeMillis = System.currentTimeMillis();
        ReentrantLock lock = this.lock;
        lock.lock();

        try {
            if (!dataSet.isEmpty()) {
                dataSet.remove(taskData);
            }

            // The row is deleted by _DATAID even when the in-memory set was empty; failures in
            // either step are swallowed and the lock is still released.
            TaskDbHelper helper = this.getDbHelper();
            try {
                helper.database.delete("TASK_DATA", "_DATAID = ?", new String[]{taskData.getDataId()});
            } catch (Throwable e) {
                // a failed delete is ignored
            }
        } catch (Throwable e) {
            // errors while removing are ignored
        }

        lock.unlock();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
    }

    public ArrayList<String> excludedIds;
    public boolean firstRun;


    public void loadTasks(Context context) {
        Cursor countCursor = this.getDbHelper().database.rawQuery("SELECT COUNT(*) FROM TASK_DATA", null);
        if (countCursor != null) {
            while (countCursor.moveToNext()) {
                countCursor.getInt(0);
            }

            countCursor.close();
        }

        int limit;
        // The first load after construction reads at most 50 rows, and later loads read at most
        // 100.
        if (this.firstRun) {
            limit = 50;
        } else {
            limit = 100;
        }
        firstRun = false;

        TaskDbHelper helper = this.getDbHelper();
        ArrayList<String> excludedIds = this.excludedIds;
        String sql;
        String[] selectionArgs = null;
        if (excludedIds != null && !excludedIds.isEmpty()) {
            // ids are bound as arguments rather than written into the query
            StringBuilder builder = new StringBuilder(500);
            builder.append("(");
            ArrayList<String> args = new ArrayList<>();
            for (String id : excludedIds) {
                builder.append("?,");
                args.add(id);
            }
            // Drops the trailing comma, so ids a and b give the placeholder list (?,?) with
            // arguments {a, b}.
            builder.deleteCharAt(builder.length() - 1);
            builder.append(")");
            selectionArgs = args.toArray(new String[0]);
            sql = "SELECT _DATAID ,_ACT,_AID, _CONTENT , _TRYTIMES , _TIME, _ORDER , _VERIFYMD5 , _TYPE,_CREPID FROM TASK_DATA where _DATAID not in "
                    + builder.toString() + " ORDER BY _ORDER LIMIT 0," + limit;
        } else {
            sql = StringConcat.append(limit,
                    "SELECT _DATAID ,_ACT,_AID, _CONTENT , _TRYTIMES , _TIME, _ORDER , _VERIFYMD5 , _TYPE,_CREPID FROM TASK_DATA ORDER BY _ORDER LIMIT 0,");
        }

        // Stays null when the query throws or yields no cursor, which skips the verification step
        // entirely.
        TaskDataSet loaded = null;
        Cursor queryCursor = null;
        try {
            queryCursor = helper.database.rawQuery(sql, selectionArgs);
            if (queryCursor != null) {
                loaded = new TaskDataSet();
                while (queryCursor.moveToNext()) {
                    loaded.save(TaskDbHelper.readTaskData(queryCursor));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (queryCursor != null) {
                queryCursor.close();
            }
        }

        if (loaded != null) {
            TaskDataSet dropped = new TaskDataSet();

            // Drains the batch in order: records passing verifyMd5 join the shared set, and the
            // rest are reported as dropped and queued for deletion.
            while (true) {
                TaskData taskData = loaded.removeFirst();
                if (taskData == null) {
                    break;
                }
                if (taskData.verifyMd5()) {
                    this.dataSet.save(taskData);
                } else {
                    dropped.save(taskData);
                    String content = taskData.getContent();
                    EventReporter.reportFailure(context, "-", null, content, "drop one data.verifyMd5 Failure", "-1", null);
                    EventReporter.logData(null, "Dis", taskData.getContent(), null, null);
                }
            }

            TaskDbHelper dropHelper = this.getDbHelper();
            // All failed rows are deleted in one transaction; it commits only if every delete
            // succeeds, and otherwise endTransaction rolls it back.
            dropHelper.database.beginTransaction();
            try {
                for (Iterator iterator = dropped.iterator(); iterator.hasNext(); ) {
                    TaskData dropData = (TaskData) iterator.next();
                    dropHelper.database.execSQL("DELETE FROM TASK_DATA WHERE _DATAID = ?", new Object[]{dropData.getDataId()});
                }
                dropHelper.database.setTransactionSuccessful();
            } finally {
                dropHelper.database.endTransaction();
            }
        }

    }

}
