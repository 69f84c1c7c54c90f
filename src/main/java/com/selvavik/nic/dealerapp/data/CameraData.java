/*
 * Holds one image as a raw byte array, reachable both through the public field and its getter and
 * setter.
 */
package com.selvavik.nic.dealerapp.data;

public class CameraData {
    public byte[] _image;

    public CameraData(){
    }

    public CameraData(byte[] image){
        super();
        _image=image;
    }
    public byte[] get_image() {
        return _image;
    }

    public void set_image(byte[] _image) {
        this._image = _image;
    }
}
