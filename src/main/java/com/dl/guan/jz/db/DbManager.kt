/*
 * Builds and holds the single Room database named jizhang. initDatabase must run first, because
 * database is lateinit. openDatabase then forces the connection so migrations 1→2 and 2→3 run, and
 * seedDefaultData fills the amount-type and asset-type tables when they are empty. The DAO
 * accessors delegate to the built database.
 */
package com.dl.guan.jz.db

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.common.util.AssetTypeFactory
import app.common.util.ChargeAmountFactory
import com.dl.guan.jz.mgr.GlobalMgr

object DbManager {

    // 新增迁移策略
    val MIGRATION_1_2: Migration
        get() = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Adds charge_amount_type for version 1 installs. Room validates migrated tables
            // against the declared entities, so these columns must match the entity mapped to this
            // table.
            database.execSQL("CREATE TABLE IF NOT EXISTS `charge_amount_type` (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,title TEXT NOT NULL,img TEXT NOT NULL,type INTEGER NOT NULL DEFAULT 10001,create_time INTEGER NOT NULL,itemType INTEGER NOT NULL,update_time INTEGER NOT NULL,sort INTEGER NOT NULL DEFAULT -1)")
        }
    }

    /** Java callers reach the object as DbManager.instance. */
    @JvmField
    val instance: DbManager = this

    /**
     * Reading this before initDatabase runs throws UninitializedPropertyAccessException.
     */
    lateinit var database: AppDatabase
        private set

    fun getInstance(): DbManager = this

    fun initDatabase() {
        // Registering both migrations lets a version 1 install step 1→2→3. allowMainThreadQueries
        // stops Room from rejecting DAO calls made on the main thread.
        database = Room.databaseBuilder(GlobalMgr.getContext(), AppDatabase::class.java, "jizhang"
        )
                .addMigrations(MIGRATION_1_2)
                .addMigrations(MIGRATION_2_3)
                .allowMainThreadQueries().build()
    }

    /** Opens the database now, so migrations run at start rather than on the first query. */
    fun openDatabase() {
        database.openHelper.writableDatabase
    }

    /**
     * The JVM name avoids a clash with the getDatabase() getter that the database property already
     * generates.
     */
    @JvmName("database")
    fun getDatabase(): AppDatabase {
        return database
    }

    fun chargeItemDao() = database.chargeItemDao()

    fun chargeAmountDao() = database.chargeAmountDao()

    fun assetsItemDao() = database.assetsItemDao()

    fun assetsFlowDao() = database.assetsFlowDao()

    // 初始化种子数据方法
    fun seedChargeAmountTypes() {

        // 检查数据库是否为空
        if (database.chargeAmountDao().getAllTypes().isEmpty()) {
            // Inserting only into an empty table keeps repeat calls from duplicating the default
            // types.
            database.chargeAmountDao().insertAll(ChargeAmountFactory.getExpenseTypeBeans())
            database.chargeAmountDao().insertAll(ChargeAmountFactory.getIncomeTypeBeans())
        }
    }

    // 新增迁移策略
    val MIGRATION_2_3: Migration
        get() = object : Migration(2, 3) {
        // IF NOT EXISTS lets each of the three creates succeed even when that table already
        // exists.
        override fun migrate(database: SupportSQLiteDatabase) {
            // 创建 charge_assets_type 表（资产类型表）
            database.execSQL("CREATE TABLE IF NOT EXISTS `charge_assets_type` (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,title TEXT NOT NULL,img TEXT NOT NULL,assets_type INTEGER NOT NULL DEFAULT 10000,create_time INTEGER NOT NULL,itemType INTEGER NOT NULL,update_time INTEGER NOT NULL,sort INTEGER NOT NULL DEFAULT -1)")

            // 创建 assets_item 表（资产项目表）
            database.execSQL("CREATE TABLE IF NOT EXISTS `assets_item` (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,amount FLOAT NOT NULL DEFAULT 0.0,name TEXT NOT NULL,desc TEXT NOT NULL,bg TEXT NOT NULL DEFAULT 1001,assets_type INTEGER NOT NULL DEFAULT 10000,assets_id INTEGER NOT NULL,create_time INTEGER NOT NULL,update_time INTEGER NOT NULL,itemType INTEGER NOT NULL)")

            // 创建 assets_flow 表（资产流水表）
            database.execSQL("CREATE TABLE IF NOT EXISTS `assets_flow` (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,amount FLOAT NOT NULL DEFAULT 0.0,desc TEXT NOT NULL,assets_id INTEGER NOT NULL,create_time INTEGER NOT NULL,update_time INTEGER NOT NULL,itemType INTEGER NOT NULL)")
        }
    }

    // 资产类型种子数据方法
    fun seedAssetsTypes() {
        val assetsTypeDao = database.assetsTypeDao()
        // 检查数据库是否为空
        if (assetsTypeDao.getAll().isEmpty()) {
            // Existing asset types are left alone; defaults are inserted only when no rows are
            // present.
            assetsTypeDao.insertAll(AssetTypeFactory.getDefaultAssetsTypes())
        }

    }

    /**
     * Each step checks its own table, so repeated calls insert nothing new.
     */
    fun seedDefaultData() {
        seedChargeAmountTypes()
        seedAssetsTypes()
    }
}
