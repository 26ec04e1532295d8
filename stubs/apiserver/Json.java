package apiserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the API stand-in: builds the answers' JSON objects (Gson writes maps and lists as they are). */
public final class Json {
    private Json() {
    }

    /** An object from name, value, name, value, ... */
    public static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    public static List<Object> list(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    /** The page of a list the request asks for with page (from 1) and the given size parameter (default 20). */
    public static <T> StandInApiServer.Page page(Call call, List<T> all, String sizeParam) {
        int size = Math.max(1, call.intParam(sizeParam, 20));
        int page = Math.max(1, call.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * size);
        return new StandInApiServer.Page(new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))), all.size());
    }
}
