/*
 * Builds table SQL from column descriptor objects by reflection. Each descriptor's getColumnName
 * and getDataType strings become a "name type" pair, and the pairs are joined into a create
 * statement. The two getters are looked up once, on the first descriptor's class, and reused for
 * every element.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @Description: 生成sql语句
 */
public class TableSqlBuilder {

    /**
     * Example: descriptors (id, INTEGER) and (title, TEXT) for table t give "create Table t (id
     * INTEGER,title TEXT)". It returns null in three cases: a null array, a lookup failure, or a
     * first column lacking a name or type. An empty array throws ArrayIndexOutOfBoundsException
     * here, outside the try.
     */
    public static String createTableSql(String pTableName, Object[] pColumns) {
        if (pColumns != null) {
            Object firstColumn = pColumns[0];
            Class<?> cls = firstColumn.getClass();
            try {
                // Later elements are invoked through these same Method objects, so they must
                // belong to a class the methods apply to.
                Method columnNameGetter = ReflectUtils2.findMethod(cls, "getColumnName", null);
                Method dataTypeGetter = ReflectUtils2.findMethod(cls, "getDataType", null);
                StringBuilder sb = new StringBuilder("create Table " + pTableName);
                String columnDef = buildColumnDef(columnNameGetter, dataTypeGetter, firstColumn);
                if (columnDef != null) {
                    sb.append(" (" + columnDef);
                    for (int index = 1, size = pColumns.length; index < size; ++index) {
                        sb.append(",");
                        sb.append(buildColumnDef(columnNameGetter, dataTypeGetter, pColumns[index]));
                    }
                    sb.append(")");
                    return sb.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * Yields "name type" only when both getters return non-null strings. A null from either getter
     * gives null.
     */
    public static String buildColumnDef(Method pColumnNameGetter, Method pDataTypeGetter, Object column) {
        String columnName = invokeForString(pColumnNameGetter, column);
        if (columnName != null) {
            String ret = null;
            String dataType = invokeForString(pDataTypeGetter, column);
            if (dataType != null) {
                ret = TextBuilders.concatThree(columnName, " ", dataType);
            }
            return ret;
        }
        return null;
    }

    public static String dropTableSql(String pTableName) {
        return TextBuilders.concatTwoPlain("drop table if exists ", pTableName);
    }

    /**
     * Reflection errors are printed and yield null rather than propagating. A non-String result
     * throws ClassCastException, which is not caught here.
     */
    public static String invokeForString(Method method, Object receiver) {
        String ret = null;
        try {
            ret = (String) method.invoke(receiver, null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
