/*
 * Maps HealthBean objects to the single-column HEALTH_BEAN table for greenDAO. The table has no
 * primary key column and the key type is Void, so every key hook (readKey, updateKeyAfterInsert,
 * getKey, hasKey) reports no key. Only the health string is bound at index 1 and read from cursor
 * offset + 0.
 */
package net.selnolin.speedservice.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import net.selnolin.speedservice.ui.model.entry.response.HealthBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HEALTH_BEAN".
 */
public class HealthBeanDao extends AbstractDao<HealthBean, Void> {

    public static final String TABLENAME = "HEALTH_BEAN";

    /**
     * Properties of entity HealthBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag false: this is the only column, and it is not a key.
         */
        public final static Property Health = new Property(0, String.class, "health", false, "HEALTH");
    }


    public HealthBeanDao(DaoConfig config) {
        super(config);
    }

    public HealthBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only HEALTH is declared; there is no _id column and no UNIQUE constraint, so identical
        // health values can be stored as separate rows.
        db.execSQL("CREATE TABLE " + constraint + "\"HEALTH_BEAN\" (" + //
                "\"HEALTH\" TEXT);"); // 0: health
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HEALTH_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HealthBean entity) {
        // Clearing first makes a null health bind as NULL rather than keeping a value from an
        // earlier use of the statement.
        stmt.clearBindings();
 
        String health = entity.getHealth();
        if (health != null) {
            stmt.bindString(1, health);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HealthBean entity) {
        stmt.clearBindings();
 
        String health = entity.getHealth();
        if (health != null) {
            stmt.bindString(1, health);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // Returns null without reading the cursor, since no column holds a key.
        return null;
    }    

    @Override
    public HealthBean readEntity(Cursor cursor, int offset) {
        HealthBean entity = new HealthBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // health
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, HealthBean entity, int offset) {
        // Overwrites health on an existing instance; a NULL column resets it to null.
        entity.setHealth(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(HealthBean entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(HealthBean entity) {
        return null;
    }

    @Override    
    public boolean hasKey(HealthBean entity) {
        // Always false, so no HealthBean instance is treated as having a key.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
