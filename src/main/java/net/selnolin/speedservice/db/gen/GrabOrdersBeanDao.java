/*
 * Maps GrabOrdersBean objects to rows of the GRAB_ORDERS_BEAN SQLite table and back for greenDAO's
 * AbstractDao, which calls these hooks during inserts, updates and queries. One column layout ties
 * everything together: the ordinals in Properties, the column order in createTable, the 1-based
 * bind indices in both bindValues overloads and the cursor offsets in both readEntity methods all
 * follow the same sequence. Adding or moving a field therefore means changing all of them
 * together. The _id column holds the Long key, which updateKeyAfterInsert copies back into the
 * entity after an insert. The goods_type list is stored as a single TEXT value through the shared
 * StringConverter.
 */
package net.selnolin.speedservice.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.utils.StringConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GRAB_ORDERS_BEAN".
 */
public class GrabOrdersBeanDao extends AbstractDao<GrabOrdersBean, Long> {

    /**
     * Must match the quoted table name written literally into the create and drop SQL below;
     * nothing derives one from the other.
     */
    public static final String TABLENAME = "GRAB_ORDERS_BEAN";

    /**
     * Properties of entity GrabOrdersBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * The ordinal is the column index relative to the cursor offset and one less than the bind
         * index, so Id at ordinal 0 binds at index 1. Only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * ORDER_ID is declared UNIQUE in createTable, so inserting a second row with the same
         * order_id violates that constraint.
         */
        public final static Property Order_id = new Property(1, int.class, "order_id", false, "ORDER_ID");
        public final static Property Order_status = new Property(2, int.class, "order_status", false, "ORDER_STATUS");
        public final static Property F_address = new Property(3, String.class, "f_address", false, "F_ADDRESS");
        public final static Property F_map_addr = new Property(4, String.class, "f_map_addr", false, "F_MAP_ADDR");
        public final static Property S_address = new Property(5, String.class, "s_address", false, "S_ADDRESS");
        public final static Property S_map_addr = new Property(6, String.class, "s_map_addr", false, "S_MAP_ADDR");
        public final static Property Create_time = new Property(7, int.class, "create_time", false, "CREATE_TIME");
        public final static Property Img_id = new Property(8, int.class, "img_id", false, "IMG_ID");
        public final static Property Meet_time = new Property(9, String.class, "meet_time", false, "MEET_TIME");
        public final static Property F_lng = new Property(10, String.class, "f_lng", false, "F_LNG");
        public final static Property F_lat = new Property(11, String.class, "f_lat", false, "F_LAT");
        public final static Property S_lng = new Property(12, String.class, "s_lng", false, "S_LNG");
        public final static Property S_lat = new Property(13, String.class, "s_lat", false, "S_LAT");
        public final static Property Note_voice = new Property(14, String.class, "note_voice", false, "NOTE_VOICE");
        public final static Property Voice_addr = new Property(15, String.class, "voice_addr", false, "VOICE_ADDR");
        public final static Property Order_amount = new Property(16, String.class, "order_amount", false, "ORDER_AMOUNT");
        public final static Property Note = new Property(17, String.class, "note", false, "NOTE");
        public final static Property Order_tag = new Property(18, String.class, "order_tag", false, "ORDER_TAG");
        public final static Property Goods_type = new Property(19, String.class, "goods_type", false, "GOODS_TYPE");
        public final static Property Receive_time = new Property(20, int.class, "receive_time", false, "RECEIVE_TIME");
        public final static Property F_name = new Property(21, String.class, "f_name", false, "F_NAME");
        public final static Property Order_type = new Property(22, int.class, "order_type", false, "ORDER_TYPE");
        public final static Property Payment_status = new Property(23, int.class, "payment_status", false, "PAYMENT_STATUS");
        public final static Property Member_id = new Property(24, int.class, "member_id", false, "MEMBER_ID");
        public final static Property Distance = new Property(25, String.class, "distance", false, "DISTANCE");
        /**
         * Camel-case field names map to underscore column names, so sfDistance is stored in
         * SF_DISTANCE and wsDistance in WS_DISTANCE.
         */
        public final static Property SfDistance = new Property(26, String.class, "sfDistance", false, "SF_DISTANCE");
        public final static Property WsDistance = new Property(27, String.class, "wsDistance", false, "WS_DISTANCE");
    }

    /**
     * A single instance is shared by the write path (list to TEXT in bindValues) and the read path
     * (TEXT to list in readEntity), so both directions use the same encoding.
     */
    private final StringConverter goods_typeConverter = new StringConverter();

    public GrabOrdersBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passing the DaoSession ties this DAO to that session; the single-argument form builds the
     * DAO without one.
     */
    public GrabOrdersBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS", so running it
        // on an existing table does nothing; with false it fails if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Integer fields are NOT NULL while text fields accept NULL, which matches bindValues
        // always binding the int fields and skipping null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"GRAB_ORDERS_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" INTEGER NOT NULL UNIQUE ," + // 1: order_id
                "\"ORDER_STATUS\" INTEGER NOT NULL ," + // 2: order_status
                "\"F_ADDRESS\" TEXT," + // 3: f_address
                "\"F_MAP_ADDR\" TEXT," + // 4: f_map_addr
                "\"S_ADDRESS\" TEXT," + // 5: s_address
                "\"S_MAP_ADDR\" TEXT," + // 6: s_map_addr
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: create_time
                "\"IMG_ID\" INTEGER NOT NULL ," + // 8: img_id
                "\"MEET_TIME\" TEXT," + // 9: meet_time
                "\"F_LNG\" TEXT," + // 10: f_lng
                "\"F_LAT\" TEXT," + // 11: f_lat
                "\"S_LNG\" TEXT," + // 12: s_lng
                "\"S_LAT\" TEXT," + // 13: s_lat
                "\"NOTE_VOICE\" TEXT," + // 14: note_voice
                "\"VOICE_ADDR\" TEXT," + // 15: voice_addr
                "\"ORDER_AMOUNT\" TEXT," + // 16: order_amount
                "\"NOTE\" TEXT," + // 17: note
                "\"ORDER_TAG\" TEXT," + // 18: order_tag
                "\"GOODS_TYPE\" TEXT," + // 19: goods_type
                "\"RECEIVE_TIME\" INTEGER NOT NULL ," + // 20: receive_time
                "\"F_NAME\" TEXT," + // 21: f_name
                "\"ORDER_TYPE\" INTEGER NOT NULL ," + // 22: order_type
                "\"PAYMENT_STATUS\" INTEGER NOT NULL ," + // 23: payment_status
                "\"MEMBER_ID\" INTEGER NOT NULL ," + // 24: member_id
                "\"DISTANCE\" TEXT," + // 25: distance
                "\"SF_DISTANCE\" TEXT," + // 26: sfDistance
                "\"WS_DISTANCE\" TEXT);"); // 27: wsDistance
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error instead of being
        // ignored.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GRAB_ORDERS_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GrabOrdersBean entity) {
        // Statements can be reused for several entities, and null fields below are skipped rather
        // than bound. Clearing first makes each skipped parameter NULL instead of leaving the
        // previous entity's value in place.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so SQLite picks the next AUTOINCREMENT value;
        // updateKeyAfterInsert then writes that value back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Primitive int fields are always bound, widened to long, and feed the NOT NULL columns.
        // Bind index = ordinal + 1, so order_id at ordinal 1 binds at index 2.
        stmt.bindLong(2, entity.getOrder_id());
        stmt.bindLong(3, entity.getOrder_status());
 
        String f_address = entity.getF_address();
        // Nullable string pattern: a null value is not bound and the column stays NULL after
        // clearBindings; readEntity turns that NULL back into null.
        if (f_address != null) {
            stmt.bindString(4, f_address);
        }
 
        String f_map_addr = entity.getF_map_addr();
        if (f_map_addr != null) {
            stmt.bindString(5, f_map_addr);
        }
 
        String s_address = entity.getS_address();
        if (s_address != null) {
            stmt.bindString(6, s_address);
        }
 
        String s_map_addr = entity.getS_map_addr();
        if (s_map_addr != null) {
            stmt.bindString(7, s_map_addr);
        }
        stmt.bindLong(8, entity.getCreate_time());
        stmt.bindLong(9, entity.getImg_id());
 
        String meet_time = entity.getMeet_time();
        if (meet_time != null) {
            stmt.bindString(10, meet_time);
        }
 
        String f_lng = entity.getF_lng();
        if (f_lng != null) {
            stmt.bindString(11, f_lng);
        }
 
        String f_lat = entity.getF_lat();
        if (f_lat != null) {
            stmt.bindString(12, f_lat);
        }
 
        String s_lng = entity.getS_lng();
        if (s_lng != null) {
            stmt.bindString(13, s_lng);
        }
 
        String s_lat = entity.getS_lat();
        if (s_lat != null) {
            stmt.bindString(14, s_lat);
        }
 
        String note_voice = entity.getNote_voice();
        if (note_voice != null) {
            stmt.bindString(15, note_voice);
        }
 
        String voice_addr = entity.getVoice_addr();
        if (voice_addr != null) {
            stmt.bindString(16, voice_addr);
        }
 
        String order_amount = entity.getOrder_amount();
        if (order_amount != null) {
            stmt.bindString(17, order_amount);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(18, note);
        }
 
        String order_tag = entity.getOrder_tag();
        if (order_tag != null) {
            stmt.bindString(19, order_tag);
        }
 
        // The list is flattened into one string by the converter before binding; a null list
        // leaves GOODS_TYPE as NULL.
        List<String> goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(20, goods_typeConverter.convertToDatabaseValue(goods_type));
        }
        // Ordinal 20 binds at index 21. The gap after goods_type must stay aligned with the
        // createTable column order.
        stmt.bindLong(21, entity.getReceive_time());
 
        String f_name = entity.getF_name();
        if (f_name != null) {
            stmt.bindString(22, f_name);
        }
        stmt.bindLong(23, entity.getOrder_type());
        stmt.bindLong(24, entity.getPayment_status());
        stmt.bindLong(25, entity.getMember_id());
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(26, distance);
        }
 
        String sfDistance = entity.getSfDistance();
        if (sfDistance != null) {
            stmt.bindString(27, sfDistance);
        }
 
        String wsDistance = entity.getWsDistance();
        if (wsDistance != null) {
            stmt.bindString(28, wsDistance);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GrabOrdersBean entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement. The
        // index-to-field mapping must be kept identical in both, or rows would be written
        // differently depending on which statement type greenDAO uses.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getOrder_id());
        stmt.bindLong(3, entity.getOrder_status());
 
        String f_address = entity.getF_address();
        if (f_address != null) {
            stmt.bindString(4, f_address);
        }
 
        String f_map_addr = entity.getF_map_addr();
        if (f_map_addr != null) {
            stmt.bindString(5, f_map_addr);
        }
 
        String s_address = entity.getS_address();
        if (s_address != null) {
            stmt.bindString(6, s_address);
        }
 
        String s_map_addr = entity.getS_map_addr();
        if (s_map_addr != null) {
            stmt.bindString(7, s_map_addr);
        }
        stmt.bindLong(8, entity.getCreate_time());
        stmt.bindLong(9, entity.getImg_id());
 
        String meet_time = entity.getMeet_time();
        if (meet_time != null) {
            stmt.bindString(10, meet_time);
        }
 
        String f_lng = entity.getF_lng();
        if (f_lng != null) {
            stmt.bindString(11, f_lng);
        }
 
        String f_lat = entity.getF_lat();
        if (f_lat != null) {
            stmt.bindString(12, f_lat);
        }
 
        String s_lng = entity.getS_lng();
        if (s_lng != null) {
            stmt.bindString(13, s_lng);
        }
 
        String s_lat = entity.getS_lat();
        if (s_lat != null) {
            stmt.bindString(14, s_lat);
        }
 
        String note_voice = entity.getNote_voice();
        if (note_voice != null) {
            stmt.bindString(15, note_voice);
        }
 
        String voice_addr = entity.getVoice_addr();
        if (voice_addr != null) {
            stmt.bindString(16, voice_addr);
        }
 
        String order_amount = entity.getOrder_amount();
        if (order_amount != null) {
            stmt.bindString(17, order_amount);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(18, note);
        }
 
        String order_tag = entity.getOrder_tag();
        if (order_tag != null) {
            stmt.bindString(19, order_tag);
        }
 
        List<String> goods_type = entity.getGoods_type();
        if (goods_type != null) {
            stmt.bindString(20, goods_typeConverter.convertToDatabaseValue(goods_type));
        }
        stmt.bindLong(21, entity.getReceive_time());
 
        String f_name = entity.getF_name();
        if (f_name != null) {
            stmt.bindString(22, f_name);
        }
        stmt.bindLong(23, entity.getOrder_type());
        stmt.bindLong(24, entity.getPayment_status());
        stmt.bindLong(25, entity.getMember_id());
 
        String distance = entity.getDistance();
        if (distance != null) {
            stmt.bindString(26, distance);
        }
 
        String sfDistance = entity.getSfDistance();
        if (sfDistance != null) {
            stmt.bindString(27, sfDistance);
        }
 
        String wsDistance = entity.getWsDistance();
        if (wsDistance != null) {
            stmt.bindString(28, wsDistance);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block; a NULL _id gives a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GrabOrdersBean readEntity(Cursor cursor, int offset) {
        // Every column is read at offset + ordinal so entity columns can sit after other columns
        // in a joined cursor. With offset 0, order_id is column 1; with offset 28, order_id is
        // column 29 and wsDistance is column 55.
        GrabOrdersBean entity = new GrabOrdersBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // order_id
            cursor.getInt(offset + 2), // order_status
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // f_address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // f_map_addr
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // s_address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // s_map_addr
            cursor.getInt(offset + 7), // create_time
            cursor.getInt(offset + 8), // img_id
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // meet_time
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // f_lng
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // f_lat
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // s_lng
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // s_lat
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // note_voice
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // voice_addr
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // order_amount
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // note
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // order_tag
            cursor.isNull(offset + 19) ? null : goods_typeConverter.convertToEntityProperty(cursor.getString(offset + 19)), // goods_type
            cursor.getInt(offset + 20), // receive_time
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // f_name
            cursor.getInt(offset + 22), // order_type
            cursor.getInt(offset + 23), // payment_status
            cursor.getInt(offset + 24), // member_id
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // distance
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // sfDistance
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // wsDistance
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GrabOrdersBean entity, int offset) {
        // Refills an existing instance rather than constructing one. Every field is overwritten,
        // so a NULL column sets the matching string or list field back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrder_id(cursor.getInt(offset + 1));
        entity.setOrder_status(cursor.getInt(offset + 2));
        entity.setF_address(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setF_map_addr(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setS_address(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setS_map_addr(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreate_time(cursor.getInt(offset + 7));
        entity.setImg_id(cursor.getInt(offset + 8));
        entity.setMeet_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setF_lng(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setF_lat(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setS_lng(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setS_lat(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setNote_voice(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setVoice_addr(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setOrder_amount(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setNote(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOrder_tag(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // A NULL GOODS_TYPE yields a null list without calling the converter; any non-null text is
        // decoded by the same converter used when binding.
        entity.setGoods_type(cursor.isNull(offset + 19) ? null : goods_typeConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setReceive_time(cursor.getInt(offset + 20));
        entity.setF_name(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOrder_type(cursor.getInt(offset + 22));
        entity.setPayment_status(cursor.getInt(offset + 23));
        entity.setMember_id(cursor.getInt(offset + 24));
        entity.setDistance(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setSfDistance(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setWsDistance(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GrabOrdersBean entity, long rowId) {
        // SQLite reports the new row's rowid, and for an INTEGER PRIMARY KEY column that rowid is
        // the _id value, so storing it keeps the entity in step with its row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GrabOrdersBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    public boolean hasKey(GrabOrdersBean entity) {
        // Unlike getKey, this dereferences the entity, so the caller must pass a non-null one. An
        // entity with id still null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh entities of this type.
        return true;
    }
    
}
