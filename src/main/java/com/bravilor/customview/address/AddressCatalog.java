/*
 * A serializable holder for three lists of code-and-name entries, one list per level, with plain
 * getters and setters and no checks, so any list stays null until its setter is called.
 */
package com.bravilor.customview.address;

import java.io.Serializable;
import java.util.List;

public class AddressCatalog implements Serializable {

    /**
     * Entries of the top level; the getter hands back this same list, so edits made through it
     * change the catalog.
     */
    private List<CatalogEntry> levelOne;

    private List<CatalogEntry> levelTwo;

    private List<CatalogEntry> levelThree;

    public List<CatalogEntry> getLevelOne() {
        return levelOne;
    }

    public void setLevelOne(List<CatalogEntry> levelOne) {
        this.levelOne = levelOne;
    }

    public List<CatalogEntry> getLevelTwo() {
        return levelTwo;
    }

    public void setLevelTwo(List<CatalogEntry> levelTwo) {
        this.levelTwo = levelTwo;
    }

    public List<CatalogEntry> getLevelThree() {
        return levelThree;
    }

    public void setLevelThree(List<CatalogEntry> levelThree) {
        this.levelThree = levelThree;
    }

    /**
     * One selectable entry pairing a code with a display name; both start null.
     */
    public static class CatalogEntry implements Serializable {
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
