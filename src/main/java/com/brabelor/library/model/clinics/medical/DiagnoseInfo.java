package com.brabelor.library.model.clinics.medical;

/**
 * 诊断信息：名称、病情、结论、费用与状态
 */
public class DiagnoseInfo {

    private int ID;
    private String Name;
    private String Condition;
    private String Conclusion;
    private float Price;
    private int State;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCondition() {
        return Condition;
    }

    public void setCondition(String condition) {
        Condition = condition;
    }

    public String getConclusion() {
        return Conclusion;
    }

    public void setConclusion(String conclusion) {
        Conclusion = conclusion;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float price) {
        Price = price;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        State = state;
    }
}
