package com.pelratra.duplicatephotocleaner.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * One photo of a result group: its file, size and dimensions, the details its EXIF data gives
 * (null where it has none), its similarity in percent to the group's first photo, and whether the
 * user selected it.
 */
public class ImageData {
    public final File file;
    public final String name;
    public final long size;
    public final int width;
    public final int height;
    public final int similarity;
    public String date;
    public String location;
    public String camera;
    public String aperture;
    public String iso;
    public String focalLength;
    public String flash;
    public boolean selected;

    public ImageData(File file, int similarity) {
        this.file = file;
        this.similarity = similarity;
        name = file.getName();
        size = file.length();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        width = options.outWidth;
        height = options.outHeight;
        try {
            ExifInterface exif = new ExifInterface(file.getPath());
            date = exif.getAttribute(ExifInterface.TAG_DATETIME);
            String make = exif.getAttribute(ExifInterface.TAG_MAKE);
            String model = exif.getAttribute(ExifInterface.TAG_MODEL);
            camera = make == null ? model : model == null ? make : make + " " + model;
            double fNumber = exif.getAttributeDouble(ExifInterface.TAG_F_NUMBER, 0);
            aperture = fNumber > 0 ? "f/" + fNumber : null;
            iso = exif.getAttribute(ExifInterface.TAG_ISO_SPEED_RATINGS);
            double focal = exif.getAttributeDouble(ExifInterface.TAG_FOCAL_LENGTH, 0);
            focalLength = focal > 0 ? String.format(Locale.US, "%.1f mm", focal) : null;
            int flashValue = exif.getAttributeInt(ExifInterface.TAG_FLASH, -1);
            flash = flashValue < 0 ? null : (flashValue & 1) != 0 ? "Fired" : "Not fired";
            float[] latLong = new float[2];
            if (exif.getLatLong(latLong)) {
                location = String.format(Locale.US, "%.5f, %.5f", latLong[0], latLong[1]);
            }
        } catch (IOException e) {
            // No readable EXIF data: the details stay null.
        }
    }

    /**
     * Decodes a picture at the smallest power-of-two reduction that keeps both sides at least
     * minSize pixels; null when the file is no picture.
     */
    public static Bitmap decodeSampled(String path, int minSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= minSize
                && options.outHeight / (options.inSampleSize * 2) >= minSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
