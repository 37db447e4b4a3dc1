/*
 * Names fixed orders of task kinds for a run and turns a chosen order into a list of task objects
 * bound to one controller. Each constant holds its TelmetiaTask list. toQueue walks that list
 * front to back and builds the matching Task for every entry, so the returned list keeps the
 * sequence's order. Every sequence except ScanAllDevices, ConnectTest and Custom starts with a
 * connect step followed by Authenticate, so later steps come after those two in the queue.
 */
package ai.homebase.telmetia.engage.enums

import ai.homebase.telmetia.engage.ITaskController
import ai.homebase.telmetia.engage.tasks.AuditTask
import ai.homebase.telmetia.engage.tasks.AuthenticateTask
import ai.homebase.telmetia.engage.tasks.ConnectNoScan
import ai.homebase.telmetia.engage.tasks.ConnectTask
import ai.homebase.telmetia.engage.tasks.ConnectTaskTest
import ai.homebase.telmetia.engage.tasks.DatabaseTransferTask
import ai.homebase.telmetia.engage.tasks.DatabaseTransferUpdateTask
import ai.homebase.telmetia.engage.tasks.EngageTask
import ai.homebase.telmetia.engage.tasks.LockConfigTask
import ai.homebase.telmetia.engage.tasks.ScanAllTask
import ai.homebase.telmetia.engage.tasks.base.Task

/**
 * Telmetia Sequence ordered collection defining the sequence of execution of tasks
 */
enum class TelmetiaSequence(internal val tasks: List<TelmetiaTask>) {
    ScanAllDevices(
        listOf(
            TelmetiaTask.ScanAll
        )
    ),
    ConnectTest(
        listOf(
            TelmetiaTask.ConnectTest
        )
    ),
    Authenticate(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate
        )
    ),
    AuthEngage(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Engage
        )
    ),
    AuthEngageConfig(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Engage,
            TelmetiaTask.GetConfig
        )
    ),
    AuthAudit(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Audits
        )
    ),
    AuthEngageConfigDatabase(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Engage,
            TelmetiaTask.GetConfig,
            TelmetiaTask.DatabaseTransfer
        )
    ),
    AuthDatabaseTransfer(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransfer
        )
    ),
    /**
     * This has the same tasks as AuthDatabaseTransfer plus GetConfig, which here comes after the
     * transfer, whereas AuthEngageConfigDatabase fetches config before the transfer.
     */
    AuthDatabaseTransferWithConfig(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransfer,
            TelmetiaTask.GetConfig
        )
    ),
    AuthDatabaseTransferUpdateWithConfig(
        listOf(
            TelmetiaTask.Connect,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransferUpdate,
            TelmetiaTask.GetConfig
        )
    ),
    /**
     * The NoScan sequences swap Connect for ConnectNoScan and otherwise match the Auth sequences
     * that end with GetConfig.
     */
    NoScanDatabaseConfig(
        listOf(
            TelmetiaTask.ConnectNoScan,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransfer,
            TelmetiaTask.GetConfig
        )
    ),
    NoScanDatabaseUpdateConfig(
        listOf(
            TelmetiaTask.ConnectNoScan,
            TelmetiaTask.Authenticate,
            TelmetiaTask.DatabaseTransferUpdate,
            TelmetiaTask.GetConfig
        )
    ),
    NoScanEngageConfig(
        listOf(
            TelmetiaTask.ConnectNoScan,
            TelmetiaTask.Authenticate,
            TelmetiaTask.Engage,
            TelmetiaTask.GetConfig
        )
    ),
    /**
     * Custom holds no tasks, so toQueue returns an empty list for it.
     */
    Custom(
        emptyList()
    );

    /**
     * Converts the sequence to a queue to enable traversal utilizing a straightforward wrapper method
     *
     * @param controller accepts a reference to a class implementing the [ITaskController] interface
     *
     * @return returns a arraylist of [Task]
     */
    internal fun toQueue(controller: ITaskController): ArrayList<Task> {
        // Each call builds a new list and constructs new task objects, so queues from separate
        // calls share no task instances, and every task in one queue gets the same controller.
        return arrayListOf<Task>().apply {
            // Duplicate kinds each produce their own task; for example, a list of Connect, Connect
            // would yield two ConnectTask objects.
            tasks.forEach {
                // Each TelmetiaTask needs its own branch here; a kind without one adds nothing to
                // the queue.
                when (it) {
                    TelmetiaTask.Connect -> add(ConnectTask(controller))
                    TelmetiaTask.ConnectTest -> add(ConnectTaskTest(controller))
                    TelmetiaTask.ConnectNoScan -> add(ConnectNoScan(controller))
                    TelmetiaTask.Authenticate -> add(AuthenticateTask(controller))
                    TelmetiaTask.Engage -> add(EngageTask(controller))
                    TelmetiaTask.GetConfig -> add(LockConfigTask(controller))
                    TelmetiaTask.DatabaseTransfer -> add(DatabaseTransferTask(controller))
                    TelmetiaTask.DatabaseTransferUpdate -> add(DatabaseTransferUpdateTask(controller))
                    // ScanAll appears only in ScanAllDevices, as its sole task.
                    TelmetiaTask.ScanAll -> add(ScanAllTask(controller))
                    // Audits maps to AuditTask and appears only in AuthAudit.
                    TelmetiaTask.Audits -> add(AuditTask(controller))
                }
            }
        }
    }
}
