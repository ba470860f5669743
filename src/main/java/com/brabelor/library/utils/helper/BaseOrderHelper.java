/*
 * Reads doctor roles from an order's doctor list by comparing each doctorType, ignoring case, with
 * the types in ClinicsUserType. An order counts as assistant mode when any doctor in it has the
 * Teacher type. getDoctorUserNumber returns the first Teacher's number or the given fallback, and
 * getAssistantDoctor returns the first Doctor-typed entry, but only in assistant mode. Every entry
 * checked must have a non-null doctorType.
 */
package com.brabelor.library.utils.helper;

import com.brabelor.library.model.enums.ClinicsUserType;
import com.brabelor.library.rxjava.model.ClinicsOrderInfo;
import com.brabelor.library.rxjava.model.OrderDoctorInfo;

import java.util.List;

/**
 * Description: 订单类通用方法工具类
 */
public class BaseOrderHelper {


    /**获取订单中的医生会员号
     */
    public long getDoctorUserNumber(long doctorUserNumber, List<OrderDoctorInfo> doctorInfos){
        // An empty or null list returns the fallback number unchanged.
        if(doctorInfos == null || doctorInfos.size() == 0){
            return doctorUserNumber;
        }
        for (OrderDoctorInfo order : doctorInfos){
            // The first Teacher entry wins. Later Teacher entries are never read.
            if(order.getDoctorType().equalsIgnoreCase(ClinicsUserType.Teacher.getType())){
                return order.getUserNumber();
            }

        }
        return doctorUserNumber;
    }

    /**
     * 判断是否为助理模式
     * @param order
     * @return
     */
    public boolean isAssistantMode(ClinicsOrderInfo order){
        // A null order, a null doctor list or an empty doctor list counts as not being in
        // assistant mode.
        if (order == null || order.getDoctor() == null || order.getDoctor().size() == 0){
            return false;
        }
        for (OrderDoctorInfo doctor : order.getDoctor()) {
            //doctorType 主治医生：Teacher、助理：Doctor
            if (doctor.getDoctorType().equalsIgnoreCase(ClinicsUserType.Teacher.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取订单中的助理医生
     * @param order
     * @return
     */
    public OrderDoctorInfo getAssistantDoctor(ClinicsOrderInfo order){
        // Calling isAssistantMode first also covers the null checks on the order and its list.
        if (!isAssistantMode(order)){
            return null;
        }
        for (OrderDoctorInfo doctor : order.getDoctor()){
            // Returns the first Doctor-typed entry, or null if the Teacher is the only doctor
            // listed.
            if (doctor.getDoctorType().equalsIgnoreCase(ClinicsUserType.Doctor.getType())){
                return doctor;
            }
        }
        return null;
    }

}
