package com.qs.main.entity;

/**
 * Reply of the splash picture request.
 */
public class ImgBean {
}
