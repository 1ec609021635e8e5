/*
 * Describes one home module by id, name and visibility flag, all set in the constructor and
 * changeable later through setters.
 */
package com.gardetia.cloud.storage.bean;

public class HomeModelBean {
    private int id;
    private String modelName;
    /**
     * The field name starts with a capital letter, so the constructor parameter modelVis does not
     * shadow it, and the assignments need no this prefix.
     */
    private boolean ModelVis;

    public HomeModelBean(int id, String modelName, boolean modelVis) {
        this.id = id;
        this.modelName = modelName;
        ModelVis = modelVis;
    }

    public int getId() {
        return id;
    }

    public String getModelName() {
        return modelName;
    }

    public boolean isModelVis() {
        return ModelVis;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModelVis(boolean modelVis) {
        ModelVis = modelVis;
    }
}
