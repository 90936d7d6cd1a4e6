// Stand-in for jsc.kit.wheel (customised fork): reads a district list saved as JSON.
package jsc.kit.wheel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import jsc.kit.wheel.entity.DistrictSelectEntity;

public class JsonParseUtil {

    /** An empty list for null or empty JSON. */
    public static Collection<DistrictSelectEntity> getNetDistrictList(String json) {
        List<DistrictSelectEntity> list = new Gson().fromJson(json, new TypeToken<List<DistrictSelectEntity>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
