/*
 * Pairs an image URL with a chosen flag that starts false; the flag follows the isChoose/setChoose
 * boolean naming pattern.
 */
package com.nordador.kaminshenghuo.enety;

public class PhotoChooseBean {

	private String img_url;
	private boolean isChoose;
	
	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}
	public boolean isChoose() {
		return isChoose;
	}
	public void setChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}
	
	
}
