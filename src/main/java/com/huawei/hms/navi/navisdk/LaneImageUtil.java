/*
 * Builds one lane-guidance bitmap from PNG assets. loadImages decodes files from a day or night
 * asset directory through the context in MemoryInfoUtil, and loadImage wraps it for a single file.
 * composeLaneImage loads a background and the lane arrows listed in a LaneInfo, centres the arrows
 * on a copy of the background, and scales them down when they do not fit. Per-lane attributes then
 * choose special overlays (bus, variable, unknown, reversible) loaded from a language-specific
 * subdirectory. Once drawing ends, every source and scaled bitmap is recycled and only the
 * composed output is returned.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.model.LaneExtInfo;
import com.huawei.hms.navi.navibase.model.LaneInfo;
import com.huawei.secure.android.common.util.SafeString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LaneImageUtil {
    /**
     * Returns the first decoded bitmap, or null when loadImages yields an empty list.
     */
    @Nullable
    public static Bitmap loadImage(String path, String image) {
        List<String> images = new ArrayList<>();
        images.add(image);
        Bitmap bitmap = CommonUtil.getOrNull(loadImages(path, images), 0);
        return bitmap == null ? null : bitmap;
    }

    /**
     * Returns an empty list for an empty path, an empty name list, or a missing context; otherwise
     * it returns the decoded bitmaps in input order.
     */
    public static List<Bitmap> loadImages(String path, List<String> images) {
        List<Bitmap> bitmaps = new ArrayList<>();
        if (TextUtils.isEmpty(path) || images.isEmpty()) {
            return bitmaps;
        }
        Context context = MemoryInfoUtil.context;
        if (context == null) {
            return bitmaps;
        }
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        boolean hasError = false;
        for (String imageFile : images) {
            // Joins the directory and file name into a relative asset path, e.g.
            // "laneInfoImages/day/" and "a.png" give "laneInfoImages/day/a.png". Paths is used
            // from API 26 and File on older releases.
            String filePath = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Paths.get(path, imageFile).toString()
                : new File(path, imageFile).getPath();
            NaviLog.info("ImageUtil", "start to open imageFile : " + imageFile);
            // try-with-resources closes the asset stream. An OutOfMemoryError during decoding is
            // caught so that one large image does not crash the caller.
            try (InputStream inputStream = assetManager.open(filePath)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (IOException e) {
                LogUtil.logError("open imageFile IOException, file : ", imageFile, "ImageUtil");
                hasError = true;
            } catch (OutOfMemoryError e) {
                LogUtil.logError("open imageFile OutOfMemoryError, file : ", imageFile, "ImageUtil");
                hasError = true;
            }
            if (bitmap == null) {
                NaviLog.info("ImageUtil", "open imageFile failed! " + imageFile);
                hasError = true;
                continue;
            }
            // Once a file has failed, the call returns an empty list here instead of adding
            // further bitmaps.
            if (hasError) {
                return Collections.emptyList();
            }
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    /**
     * Returns null when any needed image or per-lane entry is missing, so callers never get a
     * partial picture.
     */
    @Nullable
    public static Bitmap composeLaneImage(LaneInfo laneInfo, boolean isReverse, boolean isInChina, boolean isDay) {
        if (laneInfo == null || laneInfo.getBackGroundImg() == null) {
            return null;
        }

        List<String> images = new ArrayList<>();
        List<Integer> attrs = new ArrayList<>();
        List<LaneExtInfo> laneExtInfos = new ArrayList<>();
        String laneBase = laneInfo.getBackGroundImg();
        // The reversed variant uses the background name with "_1.png", e.g. "bg.png" becomes
        // "bg_1.png".
        if (isReverse) {
            images.add(SafeString.replace(laneBase, ".png", "_1.png"));
        } else {
            images.add(laneBase);
        }

        List<String> lanes = laneInfo.getLaneInfo();
        // Lane images are appended last to first after the background at index 0, so lanes are
        // drawn in reverse order of the LaneInfo list. Null entries are skipped.
        for (int i = lanes.size() - 1; i >= 0; i--) {
            String lane = CommonUtil.getOrNull(lanes, i);
            if (lane != null) {
                images.add(lane);
            }
        }

        List<Integer> lanesAttrs = laneInfo.getLaneInfoAttr();
        // Also reversed, but only down to index 1: with four attributes, attrs receives those at
        // indices 3, 2 and 1. Extension infos are copied the same way.
        for (int i = lanesAttrs.size() - 1; i >= 1; i--) {
            int info = CommonUtil.getOrNull(lanesAttrs, i);
            attrs.add(info);
        }

        List<LaneExtInfo> sourceExtInfos = laneInfo.getLaneExtInfos();
        for (int i = sourceExtInfos.size() - 1; i >= 1; i--) {
            LaneExtInfo info = CommonUtil.getOrNull(sourceExtInfos, i);
            laneExtInfos.add(info);
        }

        List<Integer> attrsN = new ArrayList<>();
        List<Integer> isZero = new ArrayList<>();
        // For each lane image name, from index 1 onward, isZero gets 1 when the name contains
        // "lane_0_", and attrsN gets 0 when the name contains "N" and 1 otherwise.
        for (int i = 1; i < images.size(); i++) {
            String image = CommonUtil.getOrNull(images, i);
            if (image == null) {
                continue;
            }
            isZero.add(image.contains("lane_0_") ? 1 : 0);
            attrsN.add(image.contains("N") ? 0 : 1);
        }

        String path = isDay ? "laneInfoImages/day/" : "laneInfoImages/night/";
        List<Bitmap> bitmaps = loadImages(path, images);
        if (bitmaps.size() == 0) {
            return null;
        }
        Bitmap backBitmap = CommonUtil.getOrNull(bitmaps, 0);
        if (backBitmap == null) {
            return null;
        }
        // A view of the lane bitmaps after the background. With no lanes there is nothing to draw,
        // so the method returns null.
        List<Bitmap> addBitmap = bitmaps.subList(1, bitmaps.size());
        if (addBitmap == null || addBitmap.isEmpty()) {
            return null;
        }
        // Attributes are used only when their count matches the lane count; otherwise every lane
        // takes the plain branch below.
        boolean isHasAttrs = addBitmap.size() == attrs.size() && !attrsN.isEmpty() && !isZero.isEmpty();
        int bmpW = backBitmap.getWidth();
        int bmpH = backBitmap.getHeight();
        Bitmap outputBmp = Bitmap.createBitmap(bmpW, bmpH, Bitmap.Config.ARGB_8888);
        String specialPath;
        if (isDay) {
            specialPath = isInChina ? "laneInfoImages/day/special_china/"
                    : "laneInfoImages/day/special_english/";
        } else {
            specialPath =  isInChina ? "laneInfoImages/night/special_china/"
                : "laneInfoImages/night/special_english/";
        }

        // All nine overlays must load; if any is missing, no image is produced.
        Boolean isNoSpecial = false;
        Bitmap busAllImg0 = loadImage(specialPath, "bus_all_0.png");
        isNoSpecial |= busAllImg0 == null;
        Bitmap busAllImg1 = loadImage(specialPath, "bus_all_1.png");
        isNoSpecial |= busAllImg1 == null;
        Bitmap busImg0 = loadImage(specialPath, "bus_0.png");
        isNoSpecial |= busImg0 == null;
        Bitmap busImg1 = loadImage(specialPath, "bus_1.png");
        isNoSpecial |= busImg1 == null;
        Bitmap variableImg0 = loadImage(specialPath, "variable_0.png");
        isNoSpecial |= variableImg0 == null;
        Bitmap variableImg1 = loadImage(specialPath, "variable_1.png");
        isNoSpecial |= variableImg1 == null;
        Bitmap unknownImg0 = loadImage(specialPath, "unknown_0.png");
        isNoSpecial |= unknownImg0 == null;
        Bitmap unknownImg1 = loadImage(specialPath, "unknown_1.png");
        isNoSpecial |= unknownImg1 == null;
        Bitmap reverseImg0 = loadImage(specialPath, "reversible_0.png");
        isNoSpecial |= reverseImg0 == null;
        if (isNoSpecial || reverseImg0 == null) {
            return null;
        }

        Canvas canvas = new Canvas(outputBmp);
        int totalLaneW = 0;
        for (Bitmap bitmap : addBitmap) {
            totalLaneW += bitmap.getWidth();
        }

        Bitmap addBitmap0 = CommonUtil.getOrNull(addBitmap, 0);
        if (addBitmap0 == null) {
            return null;
        }
        int addWidth = addBitmap0.getWidth();
        int addHeight = addBitmap0.getHeight();
        // A 32 px margin is kept on each side when the lanes have to be shrunk.
        int left = 32;

        // Example: a 400 px wide background with four 100 px lanes fails 400 + 64 <= 400, so each
        // lane gets 336 / 4 = 84 px and scaleW = 0.84. The same matrix, based on the first lane's
        // size, is applied to every overlay so the overlays stay aligned with the lanes.
        if (totalLaneW + 2 * left > bmpW) {
            int laneRealWidth = bmpW - 2 * left;
            int itemWidth = laneRealWidth / addBitmap.size();
            int itemHeight = bmpH - 2 * left;
            // A zero width or height is treated as 1 to avoid dividing by zero.
            float scaleW = itemWidth / (addWidth == 0 ? 1.0f : (float) addWidth);
            float scaleH = itemHeight / (addHeight == 0 ? 1.0f : (float) addHeight);

            Matrix matrix = new Matrix();
            matrix.postScale(scaleW, scaleH);

            List<Bitmap> laneBit = new ArrayList<>();
            for (Bitmap image : addBitmap) {
                Bitmap scaleBmp = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
                laneBit.add(scaleBmp);
            }
            addBitmap = laneBit;
            busAllImg0 = Bitmap.createBitmap(busAllImg0, 0, 0, busAllImg0.getWidth(), busAllImg0.getHeight(), matrix,
                true);
            busAllImg1 = Bitmap.createBitmap(busAllImg1, 0, 0, busAllImg1.getWidth(), busAllImg1.getHeight(), matrix,
                true);
            busImg0 = Bitmap.createBitmap(busImg0, 0, 0, busImg0.getWidth(), busImg0.getHeight(), matrix, true);
            busImg1 = Bitmap.createBitmap(busImg1, 0, 0, busImg1.getWidth(), busImg1.getHeight(), matrix, true);

            variableImg0 = Bitmap.createBitmap(variableImg0, 0, 0, variableImg0.getWidth(), variableImg0.getHeight(),
                matrix, true);
            variableImg1 = Bitmap.createBitmap(variableImg1, 0, 0, variableImg1.getWidth(), variableImg1.getHeight(),
                matrix, true);
            unknownImg0 = Bitmap.createBitmap(unknownImg0, 0, 0, unknownImg0.getWidth(), unknownImg0.getHeight(), matrix,
                true);
            unknownImg1 = Bitmap.createBitmap(unknownImg1, 0, 0, unknownImg1.getWidth(), unknownImg1.getHeight(), matrix,
                true);
            reverseImg0 = Bitmap.createBitmap(reverseImg0, 0, 0, reverseImg0.getWidth(), reverseImg0.getHeight(),
                matrix, true);
            // After scaling, the lanes span exactly laneRealWidth, so startW below works out to
            // the 32 px margin.
            totalLaneW = laneRealWidth;
            addHeight = itemHeight;
        }
        // Centres the lane strip: a 400 px background with 300 px of lanes starts at x = 50.
        int startW = (bmpW - totalLaneW) / 2;
        int startH = (bmpH - addHeight) / 2;
        int originW = startW;
        canvas.drawBitmap(backBitmap, 0, 0, null);
        int len = 0;
        Bitmap image0 = CommonUtil.getOrNull(addBitmap, 0);
        if (image0 == null) {
            return null;
        }
        // Half of 30% of the lane width, e.g. 15 px for a 100 px lane, which centres the 70% arrow
        // drawn below within its column.
        int busW = (int) (image0.getWidth() * 0.3f / 2.0f);
        // Every lane advances by the first lane's width, so lanes are placed as equal-width
        // columns.
        int itemW = image0.getWidth();
        for (Bitmap image : addBitmap) {
            Integer attr = CommonUtil.getOrNull(attrs, len);
            Integer isAttrN = CommonUtil.getOrNull(attrsN, len);
            Bitmap laneBitmap = CommonUtil.getOrNull(addBitmap, len);
            Integer laneIsZero = CommonUtil.getOrNull(isZero, len);
            LaneExtInfo laneExtInfo = CommonUtil.getOrNull(laneExtInfos, len);
            if ((isHasAttrs && attr == null) || isAttrN == null || laneBitmap == null || laneIsZero == null) {
                return null;
            }
            // Codes 3 and 5 draw only their overlay in place of the lane arrow, code 4 also draws
            // only an overlay, and code 1 either draws an overlay or a bus badge plus a shrunken
            // arrow. Any other code uses the plain branch.
            if (isHasAttrs && attr != null && (attr == 1 || attr == 3 || attr == 4 || attr == 5)) {
                if (attr == 3) {
                    canvas.drawBitmap(reverseImg0, startW, startH, null);
                }
                if (attr == 5) {
                    if (isAttrN == 1) {
                        canvas.drawBitmap(unknownImg0, startW, startH, null);
                    } else {
                        canvas.drawBitmap(unknownImg1, startW, startH, null);
                    }
                }
                if (attr == 1) {
                    if (isInChina || laneIsZero == 1) {
                        // A checker result of 1 selects the _0 variant of the overlay, and any
                        // other value selects _1.
                        Integer isBusArrow = LaneTimeZoneChecker.check(laneExtInfo, isAttrN, false);
                        if (isBusArrow == 1) {
                            canvas.drawBitmap(busAllImg0, startW, startH, null);
                        } else {
                            canvas.drawBitmap(busAllImg1, startW, startH, null);
                        }
                    } else {
                        Matrix matrix = new Matrix();
                        matrix.postScale(0.7f, 0.7f);
                        Bitmap scaleBmp = Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);

                        // The bus badge's x is the lane's column offset from the first lane, e.g.
                        // len 2 with itemW 84 gives originW + 168. Its y is the lane bitmap's
                        // height.
                        int busBiasW = itemW * len;
                        if (isAttrN == 1) {
                            canvas.drawBitmap(busImg0, busBiasW + originW, laneBitmap.getHeight(), null);
                        } else {
                            canvas.drawBitmap(busImg1, busBiasW + originW, laneBitmap.getHeight(), null);
                        }
                        canvas.drawBitmap(scaleBmp, startW + busW, startH, null);
                    }
                }
                if (attr == 4) {
                    Integer isVariableArrow = LaneTimeZoneChecker.check(laneExtInfo, isAttrN, true);
                    if (isVariableArrow == 1) {
                        canvas.drawBitmap(variableImg0, startW, startH, null);
                    } else {
                        canvas.drawBitmap(variableImg1, startW, startH, null);
                    }
                }
            } else {
                // Without an attribute overlay, a "lane_0_" lane is drawn as the unknown overlay
                // chosen by its attrsN flag, and every other lane is drawn as it is.
                if (laneIsZero == 1) {
                    if (isAttrN == 1) {
                        canvas.drawBitmap(unknownImg0, startW, startH, null);
                    } else {
                        canvas.drawBitmap(unknownImg1, startW, startH, null);
                    }
                } else {
                    canvas.drawBitmap(image, startW, startH, null);
                }
            }
            startW += itemW;
            len++;
        }

        // Drawing onto outputBmp is finished, so the background, the overlays and the lane
        // bitmaps, including any scaled copies, are recycled to free memory; already recycled ones
        // are skipped.
        List<Bitmap> recBitmaps = new ArrayList<>();
        recBitmaps.add(backBitmap);
        recBitmaps.add(busAllImg0);
        recBitmaps.add(busAllImg1);
        recBitmaps.add(busImg0);
        recBitmaps.add(busImg1);
        recBitmaps.add(variableImg0);
        recBitmaps.add(variableImg1);
        recBitmaps.add(unknownImg0);
        recBitmaps.add(unknownImg1);
        recBitmaps.add(reverseImg0);
        recBitmaps.addAll(addBitmap);

        for (Bitmap tempBitmap : recBitmaps) {
            if (tempBitmap != null && !tempBitmap.isRecycled()) {
                tempBitmap.recycle();
            }
        }

        return outputBmp;
    }
}
