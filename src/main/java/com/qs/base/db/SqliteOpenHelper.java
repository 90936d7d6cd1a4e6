/*
 * Keeps account records in a local SQLite database with one table, whose rows pair an
 * autoincrement id with an AccountEntity stored as a Java-serialized blob. The connection and the
 * framework helper live in static fields, so every SqliteOpenHelper object shares them, and
 * getInstance hands out the most recently constructed object. Insert and update serialize the
 * entity and throw SQLException on failure. queryAccountInfos deserializes each row, sets its id
 * from the key and returns the rows newest first. closeConnection releases the database, while
 * delectAccountTable empties the table and then reopens it through a new object.
 */
package com.qs.base.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.qs.base.contract.AccountEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SqliteOpenHelper {

    private static final String DATABASE_NAME="qs_faxianqu_bd";
    /**
     * onUpgrade is empty, so raising this number changes no schema.
     */
    private static final int DATABASE_VERSION=1;


    /**
     * DatabaseHelper.onCreate spells this table name as a literal, so renaming it here needs the
     * same change there.
     */
    private static final  String TABLE_NAME_ACCOUNT_INFO="table_name_account_info";
    /**
     * Reassigned by every constructor call, so it points at the newest object.
     */
    public static SqliteOpenHelper instance;
    private Context mCtx = null;
    private static DatabaseHelper mDbHelper;
    /**
     * Static and shared by all instances; the constructor opens it only while it is null.
     */
    private static SQLiteDatabase mDb;

    /**
     * The constructor stores itself in instance, which is what gets returned.
     */
    public static SqliteOpenHelper initialize(Context ctx) {
        new SqliteOpenHelper(ctx);

        return instance;
    }

    /**
     * ctx is used only while instance is null; after that the existing object is returned and ctx
     * is ignored.
     */
    public static SqliteOpenHelper getInstance(Context ctx) {
        if(instance ==  null)
            instance = initialize(ctx);


        return instance;
    }

    public  SqliteOpenHelper(Context ctx) throws SQLException {
        mCtx = ctx;
        instance =this;
        mDbHelper =  new DatabaseHelper(mCtx);
        if(mDb == null)
        {
            // getWritableDatabase runs onCreate itself when the file is new. The explicit call
            // also covers an existing file that lacks the table, and create table if not exists
            // makes a repeat a no-op.
            mDb= mDbHelper.getWritableDatabase();
            mDbHelper.onCreate(mDb);
        }
    }

    /**
     * Only drops references and closes nothing, so call closeConnection first. Afterwards every
     * query method fails on the null mDb until a constructor runs again.
     */
    public void clearDate(){
           mCtx =null;
           mDbHelper =null;
           mDb=null;
    }

    /**
     * Leaves the fields set: mDb stays non-null but closed, which is why delectAccountTable nulls
     * it before constructing again.
     */
    public void closeConnection(){

        if(mDb != null && mDb.isOpen())
            mDb.close();
        if(mDbHelper != null)
            mDbHelper.close();
    }


    /********************************* 账户信息 表*********************************/

    /**
     * 添加账户信息
     *
     * @param info 基本信息
     */
    public void insertAccountInfo(AccountEntity info) {
        //blob  二进制的obj对象
        ByteArrayOutputStream bop = new ByteArrayOutputStream();
        // The entity is stored as a Java-serialized blob. Any failure is rethrown as SQLException,
        // and no row is inserted.
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bop);
            oos.writeObject(info);
            oos.flush();
            byte[] data = bop.toByteArray();
            oos.close();
            bop.close();
            // Only the blob column is given. SQLite assigns id, and that id is not written back
            // into info.
            String sql = "INSERT INTO " + TABLE_NAME_ACCOUNT_INFO + " ("+"accountEntity"+") values (?)";
            mDb.execSQL(sql, new Object[]{data});
        } catch (Exception e) {
            throw new SQLException("insert account failed", e);
        }

    }



    /**
     * 删除所有账户信息，并重新打开数据库
     */
    public void delectAccountTable(Context context) {
        // mDb is closed and nulled first so the constructor below opens a fresh connection and reruns table
        // creation. This also replaces instance.
        String sql = "DELETE FROM " + TABLE_NAME_ACCOUNT_INFO ;
        mDb.execSQL(sql);
        closeConnection();
        mDb = null;
        new SqliteOpenHelper(context);
    }

    /**
     * Removes all rows but keeps the table.
     */
    public void delecteTable(String tableName){
        String sql = "DELETE FROM " + tableName;
        mDb.execSQL(sql);
    }

    /**
     * 查询所有账户信息（倒序）
     *
     * @return List<AccountEntity>
     */

    public List<AccountEntity> queryAccountInfos() {
        List<AccountEntity> accountEntities = new ArrayList<>();
        //rawQuery 行查询
        Cursor cursor = mDb.rawQuery("select * from " + TABLE_NAME_ACCOUNT_INFO, null);
        // Column 0 is id because the create statement declares it first. If a blob fails to
        // deserialize, that row is skipped.
        while (cursor.moveToNext()) {
            int _id = cursor.getInt(0);
            AccountEntity accountEntity =null;
            byte[] data = cursor.getBlob(cursor.getColumnIndex("accountEntity"));
            ByteArrayInputStream byip = new ByteArrayInputStream(data);
            ObjectInputStream ois;
            try {
                ois = new ObjectInputStream(byip);
                accountEntity = (AccountEntity) ois.readObject();
                // The key from column 0 replaces whatever id was serialized in the blob.
                accountEntity.setId(_id);
                ois.close();
                byip.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (accountEntity != null) {
                accountEntities.add(accountEntity);
            }

        }
        cursor.close();
        // Without ORDER BY, SQLite normally returns rows in ascending id, so reversing puts the
        // newest first: ids 1, 2, 3 come back as 3, 2, 1.
        Collections.reverse(accountEntities);
        return accountEntities;
    }


    /**
     * 修改账户信息
     *
     * @param id   主键id
     * @param info 修改的信息
     */
    public void updateAccountInfos(int id, AccountEntity info) {
        try {
            ByteArrayOutputStream bop = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bop);
            oos.writeObject(info);
            oos.flush();
            byte[] data = bop.toByteArray();
            oos.close();
            bop.close();
            // If no row has this id, nothing changes and no error is raised.
            String sql = "UPDATE  "+ TABLE_NAME_ACCOUNT_INFO+" SET "+"accountEntity"+" = ?"+" WHERE "+"id"+" == '"+id+"'";
            mDb.execSQL(sql,new Object[]{data});
        } catch (Exception e) {
            throw new SQLException("update account failed", e);
        }
    }

    /**
     * 通过表id删除账户信息
     *
     * @param id 主键id
     */
    public void delectAccountInfos(int id) {

        try {
            String sql = "DELETE FROM " + TABLE_NAME_ACCOUNT_INFO + " WHERE " + "id" + " == '" + id + "'";
            mDb.execSQL(sql);
        } catch (Exception e) {
            // Unlike insert and update, a failure here is only logged.
            e.printStackTrace();
        }
    }

    /**
     * 判断数据库 是否存在 表
     * @param tableName 表名
     * @return 存在返回 true
     */
    public boolean isTableExist(String tableName) {
        boolean bExist = false;
        if (tableName == null) {
            return false;
        }
        try {
            String sql = "select count(1) as c from sqlite_master where type ='table' and name =?";
            // The name is trimmed first, so a name passed with surrounding spaces still finds the
            // table.
            Cursor cursor = mDb.rawQuery(sql, new String[]{tableName.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    bExist = true;
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bExist;
    }

    /**
     * 判断表字段是否存在
     * @param tableName 表名
     * @param columnName 字段名
     * @return 存在返回 true
     */
    public boolean isColumnExist(String tableName, String columnName) {
        boolean isExist = false;
        if (tableName == null) {
            return false;
        }
        try {
            String sql = "select count(1) as c from sqlite_master where type ='table' and name =? and sql like ?";
            // Looks for columnName as a LIKE substring of the table's stored CREATE statement, not
            // in a parsed column list. A null columnName throws inside the try and yields false.
            Cursor cursor = mDb.rawQuery(sql, new String[]{tableName.trim(), "%" + columnName.trim() + "%"});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    isExist = true;
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExist;
    }


    private static class DatabaseHelper extends SQLiteOpenHelper {

          DatabaseHelper(Context context) {
            super(context, DATABASE_NAME,null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase  db) {


            try {

                // id is declared first, which is why queryAccountInfos can read it at index 0.
                String accountInfo="create table if not exists table_name_account_info (id" + " " + "INTEGER" + " " + "PRIMARY KEY AUTOINCREMENT" + "," + "accountEntity" + " " + "BLOB" + ")" + ";";
                db.execSQL(accountInfo);

            } catch (Exception e) {
                // Creation failures are only logged, not rethrown.
                e.printStackTrace();
            }

        }

        @Override
        public void onUpgrade(SQLiteDatabase  db, int oldVersion, int newVersion) {

        }
    }
}
