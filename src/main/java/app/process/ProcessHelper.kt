/*
 * Builds ProcessInfo records for this app's processes, either from values the caller supplies or
 * from the ActivityManager's list of running processes that share the app's UID.
 * findCurrentProcess searches that list for the entry whose pid matches Process.myPid. When no
 * entry matches, it builds a record from the platform-reported process name instead.
 */
package app.process

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.process.proto.ProcessProto.Session.Event.AppDetails.ProcessInfo

/**
 * Builds process details for the processes of this app.
 */
object ProcessHelper {
    fun newProcessInfo(processName: String, pid: Int, importance: Int): ProcessInfo =
        buildProcessInfo(processName, pid, importance)

    /**
     * Missing fields default to pid 0, importance 0 and not the default process; newProcessInfo
     * always leaves the flag false.
     */
    fun buildProcessInfo(processName: String, pid: Int = 0, importance: Int = 0, isCurrent: Boolean = false): ProcessInfo = ProcessInfo.builder()
        .setProcessName(processName)
        .setPid(pid)
        .setImportance(importance)
        .setDefaultProcess(isCurrent)
        .build()

    fun listSameUidProcesses(context: Context): List<ProcessInfo> {
        val currentUid = context.applicationInfo.uid
        val currentProcessName = context.applicationInfo.processName
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list gives an empty list, and only entries
        // whose uid equals the app's uid are kept.
        val runningProcesses = manager?.runningAppProcesses.orEmpty()
            .filterNotNull()
            .filter { it.uid == currentUid }
            .map {
                ProcessInfo.builder()
                    .setProcessName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setDefaultProcess(it.processName == currentProcessName)
                    .build()
            }

        return runningProcesses
    }

    fun findCurrentProcess(context: Context): ProcessInfo {
        val currentPid = Process.myPid()
        val current = listSameUidProcesses(context).firstOrNull { it.pid == currentPid }
        // The fallback record has importance 0 and a false default flag, even if this process is
        // the app's main one.
        return current ?: buildProcessInfo(currentProcessName(), pid = currentPid)
    }

    private fun currentProcessName(): String {
        // Below API 28 neither call is available, so the fallback name is empty.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName() ?: ""
        } else {
            ""
        }
    }
}
