/*
 * Thin wrappers over fastjson that turn parse exceptions into a fallback value instead of
 * throwing.
 */
package sports.tianyu.com.sportslottery_android.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JsonUtil {


    public static String toJsonOb(Object ob) {
        return JSON.toJSONString(ob);
    }

    /**
     * Returns null when parsing throws, so callers must check for null before using the result.
     */
    public static <T> T paserOb(String json, Class<T> className) {
        T t = null;
        try {
            t = JSON.parseObject(json, className);
        } catch (Exception e) {
            return null;
        }
        return t;
    }

    /**
     * If parseArray throws, the empty ArrayList made beforehand is returned, so a failure looks
     * like an empty result.
     */
    public static <T> ArrayList<T> paserToList(String json, Class<T> className) {
        List<T> list = new ArrayList<T>();
        try {
            list = JSON.parseArray(json, className);
        } catch (Exception e) {
            return (ArrayList<T>) list;
        }

        return (ArrayList<T>) list;
    }

    /**
     * If parsing throws, returns the empty HashMap made beforehand.
     */
    public static Map<String, Object> paserToListMap(String json) {
        Map<String, Object> l = new HashMap<>();
        try {
            l = JSON.parseObject(json, new TypeReference<HashMap<String, Object>>() {
            });
        } catch (Exception e) {
            return l;
        }
        return l;
    }
}
