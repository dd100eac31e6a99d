/*
 * Exposes the open helper that an implementing wrapper forwards its calls to.
 */
package app.core;

public interface OpenHelperProvider {
    public androidx.sqlite.db.SupportSQLiteOpenHelper getDelegate();
}
