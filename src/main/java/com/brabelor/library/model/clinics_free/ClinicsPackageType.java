/*
 * Lists four package constants, each carrying a label string that getType returns unchanged.
 */
package com.brabelor.library.model.clinics_free;

public enum ClinicsPackageType {
    ImageVoice("图文语音"),
    Phone("实时通话"),
    Video("实时视频"),
    All("全包咨询");

    String type;

    ClinicsPackageType(String s) {
        type=s;
    }
    public String getType(){
        return type;
    }
}
