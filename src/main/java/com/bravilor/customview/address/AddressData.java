/*
 * A serializable holder for province, city and district lists of code-and-name items.
 * CityPickerView creates a fresh instance in setProvinces and stores the city and district lists
 * in setCities and setDistricts, reading each list back to refill its rows.
 */
package com.bravilor.customview.address;

import java.io.Serializable;
import java.util.List;

public class AddressData implements Serializable {

    private List<AddressItem> provinces;

    private List<AddressItem> cities;

    private List<AddressItem> districts;

    public List<AddressItem> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<AddressItem> provinces) {
        this.provinces = provinces;
    }

    public List<AddressItem> getCities() {
        return cities;
    }

    public void setCities(List<AddressItem> cities) {
        this.cities = cities;
    }

    public List<AddressItem> getDistricts() {
        return districts;
    }

    public void setDistricts(List<AddressItem> districts) {
        this.districts = districts;
    }

    /**
     * One address item; CityPickerView matches selections by code and shows the name.
     */
    public static class AddressItem implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
