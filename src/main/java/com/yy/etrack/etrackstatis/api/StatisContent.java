/*
 * Event content for reporting, kept as BaseContent key-value params. The default constructor sets
 * reportable false, enabled and synced true, normal priority, a sequence number from a shared
 * counter and a new guid stored under "guid". The int constructor skips all of that. merge copies
 * another content's params into this one while holding this object's lock.
 */
package com.yy.etrack.etrackstatis.api;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.BaseContent;
import unnamed.DimensionUtils;

public final class StatisContent extends BaseContent {
	/**
	 * The counter is shared by all instances. incrementAndGet starts numbering at 1 and hands a
	 * distinct number to each thread as long as the int does not wrap.
	 */
	public static final AtomicInteger idCounter = new AtomicInteger(0);

	public String eventType;
	public long timestamp;
	public boolean reportable;
	public boolean enabled;
	public boolean synced;
	public Priority priority;
	public int sequenceNo;
	public String guid;

	public StatisContent() {
		reportable = false;
		enabled = true;
		synced = true;
		priority = Priority.PRIORITY_NORMAL;
		// For example, the first three contents built in the process get 1, 2 and 3.
		sequenceNo = idCounter.incrementAndGet();
		put("guid", guid = DimensionUtils.newGuid());
	}

	// Copies the entries of the given content; existing keys are overwritten only if setToB is true.
	public final void merge(StatisContent S, boolean setToB) {
		synchronized (this) {
			// A null or empty source leaves this content unchanged.
			if (S == null || S.params.isEmpty()) {
				return;
			}
			for (Map.Entry<String, String> entry : S.params.entrySet()) {
				if (setToB) {
					if (put(entry.getKey(), entry.getValue()) != null) {
						entry.getKey();
						entry.getValue();
					}
					continue;
				}
				String key = entry.getKey();
				// When setToB is false, only missing keys are added. Merging {a=2, b=3} into {a=1}
				// gives {a=1, b=3}.
				if (!params.containsKey(key)) {
					put(entry.getKey(), entry.getValue());
					continue;
				}
				// keep the original value
				entry.getKey();
				get(entry.getKey());
				get(entry.getKey());
				entry.getValue();
			}
		}
	}

	// Creates an empty content without guid or sequence number.
	public StatisContent(int mode) {}

	public static enum Priority {
		PRIORITY_HIGH,
		PRIORITY_NORMAL,
		PRIORITY_LOW
	}
}
