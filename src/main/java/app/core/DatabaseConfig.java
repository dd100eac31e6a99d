/*
 * Holds the settings a Room database is built with, captured once in final fields by the
 * constructor, and answers whether a migration between two schema versions may run. The
 * constructor stores most arguments as given and keeps only whether a multi-instance invalidation
 * intent was passed. It turns null callback and auto-migration lists into empty lists, so readers
 * of those two fields can iterate without null checks. canMigrate combines two of the stored flags
 * with the direction of the version change.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
    public final Context context;
    public final SupportSQLiteOpenHelper.Factory openHelperFactory;
    /**
     * Assigned from the raw migrations argument without a null check, unlike callbacks and
     * autoMigrations, so it can hold null.
     */
    public final List<RoomDatabase.Callback> migrations;
    public final boolean allowMainThreadQueries;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    public final List<Object> callbacks;
    /**
     * True exactly when a multi-instance invalidation intent was given; the intent itself is not
     * kept.
     */
    public final boolean hasIntent;
    public final boolean migrationEnabled;
    public final boolean downgradeRestricted;
    
    public final int journalMode;
    public final List<AutoMigrationSpec> autoMigrations;
    public final String databaseName;
    
    @SuppressLint("LambdaLast")
    public DatabaseConfig(
            Context context,
            String databaseName,
            SupportSQLiteOpenHelper.Factory openHelperFactory,
            RoomDatabase.MigrationContainer migrationContainer,
            List migrations,
            boolean allowMainThreadQueries,
            int journalMode,
            Executor queryExecutor,
            Executor transactionExecutor,
            Intent multiInstanceInvalidationIntent,
            boolean migrationEnabled,
            boolean downgradeRestricted,
            Set typeConverters,
            String copyFromAssetPath,
            File copyFromFile,
            Callable copyFromInputStream,
            List callbacks,
            List autoMigrationSpecs) {
        this.openHelperFactory = openHelperFactory;
        this.context = context;
        this.databaseName = databaseName;
        this.migrationContainer = migrationContainer;
        this.migrations = migrations;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.journalMode = journalMode;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;
        this.hasIntent = multiInstanceInvalidationIntent != null;
        this.migrationEnabled = migrationEnabled;
        this.downgradeRestricted = downgradeRestricted;

        if (callbacks == null) {
            callbacks = Collections.emptyList();
        }
        this.callbacks = callbacks;

        if (autoMigrationSpecs == null) {
            autoMigrationSpecs = Collections.emptyList();
        }
        this.autoMigrations = autoMigrationSpecs;
    }

    /**
     * A downgrade (from greater than to) is refused when downgrades are restricted; otherwise the
     * result is migrationEnabled. Example: from 5 to 4 with downgradeRestricted true gives false
     * even if migrationEnabled is true, while 4 to 5 or 4 to 4 gives migrationEnabled.
     */
    public boolean canMigrate(int from, int to) {
        boolean downgraded = from > to;
        return !(downgraded && downgradeRestricted) && migrationEnabled;
    }

}
