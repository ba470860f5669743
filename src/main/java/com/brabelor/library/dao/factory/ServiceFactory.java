/*
 * Holds one process-wide ServiceFactory and, inside it, one lazily created object of each Rx*Http
 * request class, so callers share the same request objects instead of building new ones.
 * getInstance creates the factory on its first call with a null check, a lock on the class and a
 * second null check, and every later call returns that same object. Each getter follows one
 * pattern: on its first call it builds its class with the no-argument constructor and stores it in
 * its field, and later calls return the stored object. The fields are the only state and nothing
 * resets them, so a created request object lives as long as the factory.
 */
package com.brabelor.library.dao.factory;

import com.brabelor.library.rxjava.http.RxAccountHttp;
import com.brabelor.library.rxjava.http.RxAudioHttp;
import com.brabelor.library.rxjava.http.RxCaseHttp;
import com.brabelor.library.rxjava.http.RxClinicsFreeHttp;
import com.brabelor.library.rxjava.http.RxClinicsHttp;
import com.brabelor.library.rxjava.http.RxCommonHttp;
import com.brabelor.library.rxjava.http.RxDoctorHttp;
import com.brabelor.library.rxjava.http.RxFoundHttp;
import com.brabelor.library.rxjava.http.RxIMFriendHttp;
import com.brabelor.library.rxjava.http.RxLuckDrawHttp;
import com.brabelor.library.rxjava.http.RxMavinHttp;
import com.brabelor.library.rxjava.http.RxMedicineHttp;
import com.brabelor.library.rxjava.http.RxPattientHttp;
import com.brabelor.library.rxjava.http.RxPrescriptionHttp;
import com.brabelor.library.rxjava.http.RxShareHttp;
import com.brabelor.library.rxjava.http.RxShopHttp;
import com.brabelor.library.rxjava.http.RxUserHttp;

/**
 * Description     RX服务工厂类
 */
public class ServiceFactory {

    /**
     * The single factory; stays null until the first getInstance call and is never cleared
     * afterwards.
     */
    private static ServiceFactory instance;
    // 公共的Http操作类
    private RxCommonHttp mRxCommonHttp;
    /**
     * Doctor-side requests; like every field below, null until its getter first runs.
     */
    private RxDoctorHttp mRxDoctorHttp;
    // 即时通讯操作
    private RxIMFriendHttp mRxIMFriendHttp;
    // 病人端请求
    private RxPattientHttp mRxPattientHttp;
    // 用户信息请求
    private RxUserHttp mRxUserHttp;
    // 诊所操作请求
    private RxClinicsHttp mRxClinicsHttp;
    private RxMedicineHttp mRxMedicineHttp;
    // 用户账户相关
    private RxAccountHttp mRxAccountHttp;
    // 发现模块
    private RxFoundHttp mRxFoundHttp;
    //商城
    private RxShopHttp mRxShopHttp;
    private RxShareHttp mRxShareHttp;
    private RxAudioHttp mRxAudioHttp;
    private RxCaseHttp mRxCaseHttp;
    private RxMavinHttp mRxMavinHttp;
    private RxClinicsFreeHttp mClinicsFreeHttp;
    private RxLuckDrawHttp mLuckDrawHttp;
    private RxPrescriptionHttp mPrescriptionHttp;

    /**
     * The outer check skips the lock once the factory exists; the inner check, made while holding
     * the class lock, stops two threads that both saw null from each building a factory.
     */
    public static ServiceFactory getInstance(){
        if(instance == null){
            synchronized (ServiceFactory.class){
                if(instance == null){
                    instance = new ServiceFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Private so the only way to obtain a factory is getInstance.
     */
    private ServiceFactory(){}

    /**
     * Unlike getInstance, this getter and the ones after it take no lock; the field is filled on
     * the first call and returned unchanged afterwards.
     */
    public RxCommonHttp getRxCommonHttp(){
        if(mRxCommonHttp == null){
            mRxCommonHttp = new RxCommonHttp();
        }
        return mRxCommonHttp;
    }

    public RxDoctorHttp getRxDoctorHttp(){
        if(mRxDoctorHttp == null){
            mRxDoctorHttp = new RxDoctorHttp();
        }
        return mRxDoctorHttp;
    }

    public RxIMFriendHttp getRxIMFriendHttp(){
        if(mRxIMFriendHttp == null){
            mRxIMFriendHttp = new RxIMFriendHttp();
        }
        return mRxIMFriendHttp;
    }

    public RxPattientHttp getRxPattientHttp(){
        if(mRxPattientHttp == null){
            mRxPattientHttp = new RxPattientHttp();
        }
        return mRxPattientHttp;
    }

    public RxUserHttp getRxUserHttp(){
        if(mRxUserHttp == null){
            mRxUserHttp = new RxUserHttp();
        }
        return mRxUserHttp;
    }

    /**
     * The getter is spelled getRxCLinicsHttp, so callers must use that exact spelling.
     */
    public RxClinicsHttp getRxCLinicsHttp(){
        if(mRxClinicsHttp == null){
            mRxClinicsHttp = new RxClinicsHttp();
        }
        return mRxClinicsHttp;
    }

    public RxMedicineHttp getRxMedicineHttp() {
        if(mRxMedicineHttp == null){
            mRxMedicineHttp = new RxMedicineHttp();
        }
        return mRxMedicineHttp;
    }

    public RxAccountHttp getRxAccountHttp(){
        if(mRxAccountHttp == null){
            mRxAccountHttp = new RxAccountHttp();
        }
        return mRxAccountHttp;
    }

    public RxFoundHttp getRxFoundHttp(){
        if(mRxFoundHttp == null){
            mRxFoundHttp = new RxFoundHttp();
        }
        return mRxFoundHttp;
    }

    public RxShopHttp getRxShopHttp(){
        if(mRxShopHttp == null){
            mRxShopHttp = new RxShopHttp();
        }
        return mRxShopHttp;
    }

    public RxShareHttp getRxShareHttp() {
        if(mRxShareHttp == null){
            mRxShareHttp = new RxShareHttp();
        }
        return mRxShareHttp;
    }

    public RxAudioHttp getRxAudioHttp() {
        if(mRxAudioHttp == null){
            mRxAudioHttp = new RxAudioHttp();
        }
        return mRxAudioHttp;
    }

    public RxCaseHttp getRxCaseHttp() {
        if(mRxCaseHttp == null){
            mRxCaseHttp = new RxCaseHttp();
        }
        return mRxCaseHttp;
    }

    public RxMavinHttp getRxMavinHttp() {

        if(mRxMavinHttp == null){
            mRxMavinHttp = new RxMavinHttp();
        }
        return mRxMavinHttp;
    }

    /**
     * Backed by mClinicsFreeHttp, whose name drops the Rx prefix used by most other fields.
     */
    public RxClinicsFreeHttp getRxClinicsFreeHttp() {
        if(mClinicsFreeHttp == null){
            mClinicsFreeHttp = new RxClinicsFreeHttp();
        }
        return mClinicsFreeHttp;
    }

    public RxLuckDrawHttp getRxLuckDrawHttp() {
        if(mLuckDrawHttp == null){
            mLuckDrawHttp = new RxLuckDrawHttp();
        }
        return mLuckDrawHttp;
    }

    /**
     * Named without the Rx prefix, unlike the other getters, although it returns an
     * RxPrescriptionHttp.
     */
    public RxPrescriptionHttp getPrescriptionHttp() {
        if(mPrescriptionHttp == null){
            mPrescriptionHttp = new RxPrescriptionHttp();
        }
        return mPrescriptionHttp;
    }
}
