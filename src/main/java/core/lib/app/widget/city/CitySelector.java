/*
 * Fills three chained wheels from a province, city and district map. The map is read from a JSON
 * asset when that yields at least one province, and otherwise from a short built-in list. Moving
 * the province wheel refills the cities from index 0, which then refills the districts; moving the
 * city wheel refills only the districts. setCurrentArea selects an area in the same province,
 * city, district order, and getSelectedArea joins the current texts with "/" and skips empty
 * parts.
 */
package core.lib.app.widget.city;

import android.app.Activity;
import android.view.View;

import com.module.old.R;
import com.module.old.widget.pickerview.view.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Province / city / district wheels of pop_select_city. The regions are read from the asset
 * "region.json" ([{"name":p,"city":[{"name":c,"area":[d,...]}]}]; a municipality has one city
 * named ""); without it a short built-in list is used. The selected area reads "p/c/d", or "p/d"
 * for a municipality, the form AddAddressActivity splits on "/".
 */
public class CitySelector {

    /** province -> city ("" for a municipality) -> districts */
    private final Map<String, Map<String, List<String>>> regions = new LinkedHashMap<>();
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    private final WheelView districtWheel;

    public CitySelector(View view, Activity activity) {
        provinceWheel = (WheelView) view.findViewById(R.id.province);
        cityWheel = (WheelView) view.findViewById(R.id.city);
        districtWheel = (WheelView) view.findViewById(R.id.counties);
        // Defaults load only when the asset is missing, unreadable or empty; loadAsset clears
        // partial data on failure, so the two sources never mix.
        if (!loadAsset(activity)) {
            loadDefaults();
        }
        // regions is a LinkedHashMap, so provinces show in the order the asset or put supplied
        // them.
        provinceWheel.setItems(new ArrayList<>(regions.keySet()));
        provinceWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillCities(0, 0);
            }
        });
        cityWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillDistricts(0);
            }
        });
        fillCities(0, 0);
    }

    private boolean loadAsset(Activity activity) {
        try (InputStream in = activity.getAssets().open("region.json")) {
            // The buffer is sized by available() and filled by one read; n is clamped to 0 because
            // read returns -1 at end of stream, which would be an invalid length.
            byte[] buf = new byte[in.available()];
            int n = in.read(buf);
            JSONArray provinces = new JSONArray(new String(buf, 0, Math.max(n, 0), "UTF-8"));
            for (int i = 0; i < provinces.length(); i++) {
                JSONObject p = provinces.getJSONObject(i);
                Map<String, List<String>> cities = new LinkedHashMap<>();
                JSONArray cityArray = p.optJSONArray("city");
                // A province without a city array gets an empty city map, and a city without an
                // area array gets an empty district list; optString yields "" for a missing name,
                // the same key that municipalities use.
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    List<String> areas = new ArrayList<>();
                    JSONArray areaArray = c.optJSONArray("area");
                    for (int k = 0; areaArray != null && k < areaArray.length(); k++) {
                        areas.add(areaArray.getString(k));
                    }
                    cities.put(c.optString("name"), areas);
                }
                regions.put(p.optString("name"), cities);
            }
            // An asset holding an empty array counts as failure, so the defaults are used.
            return !regions.isEmpty();
        } catch (Exception e) {
            regions.clear();
            return false;
        }
    }

    /**
     * Creates the province on first use and then sets that city's districts, so the two Guangdong
     * calls below end up as two cities of one province.
     */
    private void put(String province, String city, String... districts) {
        Map<String, List<String>> cities = regions.get(province);
        if (cities == null) {
            cities = new LinkedHashMap<>();
            regions.put(province, cities);
        }
        List<String> list = new ArrayList<>();
        for (String d : districts) {
            list.add(d);
        }
        cities.put(city, list);
    }

    private void loadDefaults() {
        put("北京市", "", "东城区", "西城区", "朝阳区", "海淀区", "丰台区");
        put("上海市", "", "黄浦区", "徐汇区", "静安区", "浦东新区");
        put("天津市", "", "和平区", "河西区", "南开区");
        put("重庆市", "", "渝中区", "江北区", "南岸区");
        put("广东省", "广州市", "天河区", "越秀区", "海珠区");
        put("广东省", "深圳市", "福田区", "南山区", "罗湖区");
        put("浙江省", "杭州市", "上城区", "西湖区", "滨江区");
        put("江苏省", "南京市", "玄武区", "鼓楼区", "建邺区");
    }

    /**
     * A new list each call, empty when the current province text is not a key.
     */
    private List<String> cityNames() {
        String province = provinceWheel.getCurrentText();
        Map<String, List<String>> cities = regions.get(province);
        return cities == null ? new ArrayList<String>() : new ArrayList<>(cities.keySet());
    }

    private void fillCities(int cityIndex, int districtIndex) {
        cityWheel.setItems(cityNames());
        cityWheel.setCurrentItem(cityIndex);
        fillDistricts(districtIndex);
    }

    private void fillDistricts(int districtIndex) {
        Map<String, List<String>> cities = regions.get(provinceWheel.getCurrentText());
        // Reads both wheels' current texts, so the city wheel must already hold the current
        // province's cities.
        List<String> districts = cities == null ? null : cities.get(cityWheel.getCurrentText());
        districtWheel.setItems(districts == null ? new ArrayList<String>() : districts);
        districtWheel.setCurrentItem(districtIndex);
    }

    /** Selects the given area; unknown names keep the first entry of their wheel. */
    public void setCurrentArea(String province, String city, String district) {
        List<String> provinces = new ArrayList<>(regions.keySet());
        // indexOf gives -1 for an unknown or null name, and the clamp to 0 then selects the first
        // entry.
        provinceWheel.setCurrentItem(Math.max(0, provinces.indexOf(province)));
        // Cities are looked up after the province moves, and a null city becomes "" to match
        // municipalities. With the defaults, ("北京市", null, "朝阳区") gives province 0, city 0 and
        // district 2.
        int cityIndex = Math.max(0, cityNames().indexOf(city == null ? "" : city));
        cityWheel.setItems(cityNames());
        cityWheel.setCurrentItem(cityIndex);
        Map<String, List<String>> cities = regions.get(provinceWheel.getCurrentText());
        List<String> districts = cities == null ? null : cities.get(cityWheel.getCurrentText());
        fillDistricts(districts == null ? 0 : Math.max(0, districts.indexOf(district)));
    }

    /**
     * Example: 北京市 with an empty city and 朝阳区 reads "北京市/朝阳区", and 广东省/广州市/天河区 keeps all three
     * parts; an empty district wheel drops the last part.
     */
    public String getSelectedArea() {
        String province = provinceWheel.getCurrentText();
        String city = cityWheel.getCurrentText();
        String district = districtWheel.getCurrentText();
        StringBuilder sb = new StringBuilder(province);
        if (city != null && !city.isEmpty()) {
            sb.append('/').append(city);
        }
        if (district != null && !district.isEmpty()) {
            sb.append('/').append(district);
        }
        return sb.toString();
    }
}
