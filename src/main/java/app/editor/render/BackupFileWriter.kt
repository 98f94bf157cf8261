package app.editor.render

import app.bitmap.toBackupFile
import java.io.File

/**
 * File writer with automatic backup/rollback capability.
 * 
 * Maintains a backup during write operations, allowing automatic
 * rollback on failures.
 * 
 * Features:
 * - Automatic backup creation before writes
 * - Rollback on failure (backup restoration)
 * - Safe file reading with backup commitment
 */
class BackupFileWriter(private val file: File) {

    /** Backup file created automatically when needed */
    private val backupFile by lazy {
        toBackupFile(file)
    }

    /**
     * Delete both main file and backup if they exist.
     * Used for complete file cleanup.
     */
    fun deleteFiles() {
        if (file.exists()) file.deleteRecursively()
        if (backupFile.exists()) backupFile.deleteRecursively()
    }

    /**
     * Check if main file or backup exists.
     * @return True if either file exists
     */
    fun exists2(): Boolean {
        // True after an interrupted write even if the main file is gone, since read would restore
        // the backup first.
        return file.exists() || backupFile.exists()
    }

    /**
     * Safely read from the main file.
     * If a backup exists (from interrupted write), commits it first.
     * 
     * @param readAction Function to process the file
     * @return Result of the read operation
     */
    fun <T> read(readAction: (File) -> T): T {
        commitBackup() // Restore the backup left by an interrupted write

        return readAction(file)
    }

    /**
     * Commit backup if it exists (replace main file with backup).
     * Used to recover from interrupted operations.
     */
    fun commitBackup() {
        if (backupFile.exists()) {
            // A leftover backup always replaces the main file, even one written later. The main
            // file is deleted first because renameTo cannot be relied on to overwrite an existing
            // file.
            file.deleteRecursively()
            backupFile.renameTo(file)
        }
    }

    /**
     * Safely write to the main file with automatic backup/rollback.
     * On success: deletes backup. On failure: restores from backup.
     * 
     * @param writeAction Function that performs the write, returns success status
     * @return True if write succeeded, false otherwise
     */
    fun write(writeAction: (File) -> Boolean): Boolean {
        // Create backup before writing (if main file exists)
        if (file.exists() && !backupFile.exists()) {
            // An existing backup is kept, so one left by an earlier interrupted write is not
            // replaced by a possibly partial main file.
            file.renameTo(backupFile)
        }

        // Attempt the write operation
        val success = writeAction(file)

        // Rollback happens only when writeAction returns false. If it throws, neither branch runs
        // and the backup stays for the next read to restore.
        if (success) {
            // Success: delete backup
            backupFile.deleteRecursively()
        } else {
            // Failure: restore from backup
            file.deleteRecursively()
            // With no backup, the failed file is just deleted and nothing takes its place.
            backupFile.renameTo(file)
        }

        return success
    }
}
