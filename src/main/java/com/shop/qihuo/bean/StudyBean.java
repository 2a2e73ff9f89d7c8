/*
 * Empty Serializable type with no fields, so it can be put in intent extras as it stands.
 */
package com.shop.qihuo.bean;

import java.io.Serializable;

public class StudyBean implements Serializable {
}
