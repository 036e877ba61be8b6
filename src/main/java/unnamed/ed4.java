/*
 * Completion listener that turns one finished API call into a report and posts it to the manager's
 * handler. a() checks a client's per-connection config for a method key. The config must be
 * enabled; the key must appear in the include list if one exists, or otherwise be absent from the
 * exclude list; and the connection's l must be below the config's e. i() collects the configs,
 * status, error code and timing, then sends an fd4 report.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ed4 implements ug2 {
	public final i91 a;
	public final int b;
	public final o6 c;
	public final long d;
	public final long e;

	public ed4(i91 manager, int methodKey, o6 apiKey, long startTimeMillis, long startElapsedRealtime) {
		this.a = manager;
		this.b = methodKey;
		this.c = apiKey;
		this.d = startTimeMillis;
		this.e = startElapsedRealtime;
	}

	// Returns the client's telemetry config when it applies to the given method, else null
	public static c00 a(sc4 connection, gf client, int methodKey) {
		z45 connectionInfo = client.u;
		c00 config;
		if (connectionInfo == null) {
			config = null;
		} else {
			config = connectionInfo.d;
		}

		if (config != null && config.b) {
			int[] included = config.d;
			int index = 0;
			if (included != null) {
				while (true) {
					// An include list without the key rejects the call. When an include list
					// exists, the exclude list is never consulted.
					if (index >= included.length) {
						return null;
					}
					if (included[index] == methodKey) {
						break;
					}
					index++;
				}
			} else {
				int[] excluded = config.f;
				if (excluded != null) {
					for (; index < excluded.length; index++) {
						if (excluded[index] == methodKey) {
							return null;
						}
					}
				}
			}

			if (connection.l < config.e) {
				return config;
			}
		}

		return null;
	}

	@Override
	public final void i(ju3 task) {
		// Nothing is reported when the manager's b() is false, when a root config exists but its b
		// flag is off, or when there is no connection or no gf client.
		if (this.a.b()) {
			i83 rootConfig = h83.a().a;
			if (rootConfig == null || rootConfig.b) {
				i91 manager = this.a;
				o6 apiKey = this.c;
				sc4 connection = (sc4) manager.j.get(apiKey);
				if (connection != null) {
					com.google.android.gms.common.api.a.f apiClient = connection.b;
					if (apiClient instanceof gf) {
						gf client = (gf) apiClient;
						long startTime = this.d;
						int errorCode = 0;
						boolean collectTiming;
						// Timing is collected only when a positive start time was recorded. The
						// root config's c flag can also turn it off.
						if (startTime > 0L) {
							collectTiming = true;
						} else {
							collectTiming = false;
						}

						int clientVersion = client.p;
						int statusCode = 100;
						int configVersion;
						int batchLimit;
						int invocationLimit;
						if (rootConfig != null) {
							collectTiming &= rootConfig.c;
							batchLimit = rootConfig.d;
							invocationLimit = rootConfig.e;
							configVersion = rootConfig.a;
							// For a client that has connection info and is not c(), the per-method
							// config replaces the timing flag and the invocation limit. If a()
							// returns null, the whole report is dropped.
							if (client.u != null && !client.c()) {
								c00 connectionConfig = a(connection, client, this.b);
								if (connectionConfig == null) {
									return;
								}

								collectTiming = !connectionConfig.c || this.d <= 0L ? false : true;
								invocationLimit = connectionConfig.e;
							}
						} else {
							// Without a root config, fixed values are used: version 0, invocation
							// limit 100 and batch limit 5000.
							configVersion = 0;
							invocationLimit = 100;
							batchLimit = 5000;
						}

						i91 handlerOwner = this.a;
						boolean successful = task.g();
						int elapsedMillis = -1;
						// The status code is 0 on success, the ApiException's code for an
						// ApiException, and 101 for other exceptions. It stays 100 when CompletableTask's d
						// flag is set. The error code is -1 whenever no connection result is
						// available.
						if (successful) {
							statusCode = 0;
						} else if (!((CompletableTask) task).d) {
							Exception exception = task.d();
							if (exception instanceof ApiException) {
								Status status = ((ApiException) exception).getStatus();
								statusCode = status.a;
								zz connectionResult = status.d;
								if (connectionResult != null) {
									errorCode = connectionResult.b;
								} else {
									errorCode = -1;
								}
							} else {
								statusCode = 101;
								errorCode = -1;
							}
						} else {
							errorCode = -1;
						}

						long currentTimeMillis;
						long startMillis;
						if (collectTiming) {
							startMillis = this.d;
							long startUptime = this.e;
							currentTimeMillis = System.currentTimeMillis();
							// elapsedRealtime is not affected by changes to the wall clock. For
							// example, a start of 1000 and a current value of 1250 give 250 ms.
							elapsedMillis = (int) (SystemClock.elapsedRealtime() - startUptime);
						} else {
							// With timing off, both times stay 0 and elapsedMillis keeps its -1.
							startMillis = 0L;
							currentTimeMillis = 0L;
						}

						int methodKey = this.b;
						m72 invocation = new m72(methodKey, statusCode, errorCode, startMillis, currentTimeMillis, null, null, clientVersion, elapsedMillis);
						fd4 report = new fd4(invocation, configVersion, batchLimit, invocationLimit);
						Handler handler = handlerOwner.n;
						// The report is handed to the manager's handler as message 18 rather than
						// being processed on the calling thread.
						handler.sendMessage(handler.obtainMessage(18, report));
					}
				}
			}
		}
	}
}
