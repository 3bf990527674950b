/*
 * Opens the greenDAO database and, when the schema version changes, migrates it instead of doing
 * the plain drop-and-recreate of the dev helper it extends. onUpgrade gives MigrationHelper
 * callbacks that drop and create every table through DaoMaster, and lists GrabOrdersBeanDao as the
 * table to migrate.
 */
package net.selnolin.speedservice.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import net.selnolin.speedservice.db.gen.DaoMaster;
import net.selnolin.speedservice.db.gen.GrabOrdersBeanDao;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.DevOpenHelper {
    /**
     * 指定数据文件名称
     *
     * @param context 上下文
     * @param name    DbName
     */
    public MySQLiteOpenHelper(Context context, String name) {
        // Passes a null factory, so SQLite uses its default cursor factory.
        this(context, name, null);
    }

    /**
     * @param name    DbName
     * @param factory 设置游标创建工厂
     * @param context 上下文
     */
    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * 重写该方法，处理数据库 migration
     *
     * @param db         DB
     * @param oldVersion 老版本
     * @param newVersion 新版本
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper chooses the ifExists and ifNotExists flags; these callbacks only forward
        // them to DaoMaster.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, GrabOrdersBeanDao.class);
    }
}
