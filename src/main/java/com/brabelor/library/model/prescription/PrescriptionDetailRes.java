/*
 * Holds the detail of one prescription order: its ID, a payment link, the prescription image both
 * as Base64 text and as a separate string, the order status as a code plus its name, and a share
 * flag.
 */
package com.brabelor.library.model.prescription;

/**
 * Implements no Parcelable, unlike most classes beside it, so it has no parcel write and read
 * order to keep in step; its values move only through the getters and setters.
 */
public class PrescriptionDetailRes {

    /**
     * id : 0
     * payUrl : string
     * prescriptionImgBase64 : string
     * prescriptionImg : string
     * orderStatus : 0
     * orderStatusString : string
     * canShare : true
     */

    private long ID;//主键ID
    private String PayUrl;//支付链接
    private String PrescriptionImgBase64;//处方单图片BASE64编码
    private String PrescriptionImg;//处方单图片
    /**
     * Unset, OrderStatus is 0 and CanShare is false; nothing here links OrderStatus to
     * OrderStatusString, so setting one leaves the other unchanged.
     */
    private int OrderStatus;//订单状态
    private String OrderStatusString;//订单状态名称
    private boolean CanShare;//是否允许分享

    public long getID() {
        return ID;
    }

    public void setID(long id) {
        ID = id;
    }

    public String getPayUrl() {
        return PayUrl;
    }

    public void setPayUrl(String payUrl) {
        PayUrl = payUrl;
    }

    public String getPrescriptionImgBase64() {
        return PrescriptionImgBase64;
    }

    public void setPrescriptionImgBase64(String prescriptionImgBase64) {
        PrescriptionImgBase64 = prescriptionImgBase64;
    }

    public String getPrescriptionImg() {
        return PrescriptionImg;
    }

    public void setPrescriptionImg(String prescriptionImg) {
        PrescriptionImg = prescriptionImg;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getOrderStatusString() {
        return OrderStatusString;
    }

    public void setOrderStatusString(String orderStatusString) {
        OrderStatusString = orderStatusString;
    }

    public boolean isCanShare() {
        return CanShare;
    }

    public void setCanShare(boolean canShare) {
        CanShare = canShare;
    }
}
