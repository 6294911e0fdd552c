/*
 * Declares the Room database for the five charge and asset entity tables at schema version 3. Room
 * generates the implementation, and each abstract method returns that implementation's DAO for one
 * table group. With exportSchema set to false, no schema file is written.
 */
package com.dl.guan.jz.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dl.guan.jz.bean.AssetsFlowResponse
import com.dl.guan.jz.bean.AssetsItemResponse
import com.dl.guan.jz.bean.AssetsTypeResponse
import com.dl.guan.jz.bean.ChargeAmountTypeBean
import com.dl.guan.jz.bean.ChargeItemResponse
import app.common.util.AssetsFlowDao
import app.common.util.AssetsItemDao
import app.common.util.AssetsTypeDao
import app.common.util.ChargeAmountDao
import app.common.util.ChargeItemDao

/**
 * If version is raised without a matching Migration registered in DbManager, Room fails when it
 * opens an existing older database.
 */
@Database(
        entities = [
            ChargeItemResponse::class, ChargeAmountTypeBean::class, AssetsTypeResponse::class,
        AssetsItemResponse::class, AssetsFlowResponse::class
        ],
        version = 3, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun chargeItemDao(): ChargeItemDao

    abstract fun chargeAmountDao(): ChargeAmountDao

    abstract fun assetsTypeDao(): AssetsTypeDao

    abstract fun assetsItemDao(): AssetsItemDao

    abstract fun assetsFlowDao(): AssetsFlowDao


}
