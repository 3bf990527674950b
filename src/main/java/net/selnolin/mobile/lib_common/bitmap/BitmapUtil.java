/*
 * Helpers that shrink a Bitmap by re-encoding it as JPEG, scale a Bitmap decoded from a file path
 * by a Matrix, and encode a Bitmap as a Base64 PNG string.
 */
package net.selnolin.mobile.lib_common.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class BitmapUtil {

    public static Bitmap compressImage(Bitmap bitmap){
        int quality = 100 ;
        ByteArrayOutputStream output = new ByteArrayOutputStream();//初始化一个流对象
        if(bitmap != null){
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,output);//把bitmap100%高质量压缩 到 output对象里
            while(true){
                // Integer division means the loop stops once the data is under 103424 bytes;
                // qualities tried are 100, 90, …, 0, so at most 11 passes.
                if(quality >= 0 && (output.toByteArray().length / 1024) > 100){//如果压缩后大于100Kb，则提高压缩率，重新压缩
                    output.reset();//清空output
                    bitmap.compress(Bitmap.CompressFormat.JPEG,quality,output);//这里压缩quality%，把压缩后的数据存放到output中
                    quality = quality - 10;
                }else{
                    break;
                }
            }
            // Returns null when given null; otherwise the result is the decoded last encoding.
            ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());
            Bitmap newBitAmp = BitmapFactory.decodeStream(input);
            return newBitAmp;
        }
        return null;
    }

    public static Bitmap compressBitmap(String path,double width,double height) {
        Bitmap mBitmap = BitmapFactory.decodeFile(path);
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        float scaleW ;
        float scaleH ;
        // Square images take the else branch. Example: w=1000, h=2000, width=500, height=800 gives
        // scaleW=0.25, scaleH=0.8, so the output is 250×1600.
        if (w>h){
            scaleW = (float) width / w ;
            scaleH =  (float)height / h ;
        }else{
            scaleW = (float) width /h  ;
            scaleH =  (float)height / w ;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleW,scaleH);
        Bitmap newbitmap = Bitmap.createBitmap(mBitmap, 0, 0,w,h, matrix, true);
        return newbitmap;
    }


    public static String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 40 is ignored by the encoder.
        bit.compress(Bitmap.CompressFormat.PNG, 40, bos);
        byte[] bytes = bos.toByteArray();
        // Base64.DEFAULT inserts line breaks in the output.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}
