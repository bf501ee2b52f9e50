/*
 * Holds one province for a picker. IPickerViewData's getPickerViewText supplies the label shown,
 * and getCityList gives the cities, each with its areas as plain strings.
 */
package com.valrato.lumiwang.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * One province of assets/province.json:
 * [{"name": "...", "city": [{"name": "...", "area": ["...", ...]}, ...]}, ...]
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The only way to read name, because the province itself has no getName.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
