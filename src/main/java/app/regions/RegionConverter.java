package app.regions;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * 定义接口标准,实现了该接口的实例可以用于将检测到的区域转换为需要的数据结构。
 *
 * @param <T> 数据结构的类型
 */
public interface RegionConverter<T> {
    /**
     * 由检测到的区域和关联的分值构造所需的数据结构
     *
     * @param rect  识别到的区域
     * @param score 与该区域关联的分值
     * @return Object
     */
    @NonNull
    T createItem(@NonNull RectF rect, int score);

    /**
     * 该方法用于将识别时使用的图像中的点坐标转换为所需要的位置。
     *
     * @param input 位置缩放前的点坐标
     * @return PointF 转换后所需位置的点坐标
     */
    @NonNull
    PointF transformPoint(@NonNull PointF input);
}
