/*
 * Keeps one app-wide greenDAO session. initGreenDao opens the database through MySQLiteOpenHelper
 * and stores a new session, and getDaoSession returns it, so it returns null until initGreenDao
 * has run.
 */
package net.selnolin.speedservice.db;

import android.content.Context;

import net.selnolin.speedservice.db.gen.DaoMaster;
import net.selnolin.speedservice.db.gen.DaoSession;

/**
 * greenDAO 数据库初始化，持有全局的 DaoSession（单例）
 */
public class GreenDaoHelper {

    private DaoSession mDaoSession;

    private GreenDaoHelper() {
    }

    public static GreenDaoHelper getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and only once, with class loading keeping that thread-safe.
     */
    private static class Singleton {
        private static final GreenDaoHelper INSTANCE = new GreenDaoHelper();
    }

    /**
     * 打开（必要时创建或升级）数据库并建立会话
     *
     * @param context 上下文
     * @param dbName  数据库文件名
     */
    public void initGreenDao(Context context, String dbName) {
        MySQLiteOpenHelper helper = new MySQLiteOpenHelper(context, dbName);
        // Opening a writable database runs the helper's create or upgrade step when the file is
        // new or its version differs.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        // Each call replaces the stored session.
        mDaoSession = daoMaster.newSession();
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
