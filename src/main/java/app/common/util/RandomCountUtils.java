/*
 * Keeps a stored counter for each source id that grows a little each time it is read. Each call
 * loads the counter, changes it, and saves it back right away.
 */
package app.common.util;

import com.dl.guan.jz.mgr.GlobalMgr;

import java.util.Random;

import me.bse.jkmvvm.base.BaseApp;

public class RandomCountUtils {

    /**
     * 获取资源选项对应的随机数值
     *
     * @param source 资源
     * @return 随机数值
     */
    public static int getOrCreateCount(int source) {
        // 读取之前存储的数值
        BaseApp context = GlobalMgr.context;
        // The key adds the source id to a fixed prefix; a missing entry reads as 0.
        int value = SharedStore.getInstance().getValue(context,
                "jz_p_l_y_c_t_f_e", "jz_p_l_y_c_t_k_e_y__" + source, 0).intValue();
        int count = value;
        // 随机
        Random random = new Random();
        // A count of 0 or less starts at 100 to 1099. Otherwise it grows by 1 to 5, so 250 becomes
        // 251 to 255.
        if (count <= 0) {
            // 随机初始值
            count = 100 + random.nextInt(1000);
        } else {
            // 随机 1-5 次
            int randCount = 1 + random.nextInt(5);
            // 在之前存储的数值上增加
            count += randCount;
        }
        // Saving before returning makes the next call build on this value.
        saveCount(source, count);
        return count;
    }

    /**
     * 保存数值到本地
     *
     * @param source 资源
     * @param count  数值
     */
    public static void saveCount(int source, int count) {
        BaseApp context = GlobalMgr.context;
        SharedStore.getInstance().putValue(context,
                "jz_p_l_y_c_t_f_e", "jz_p_l_y_c_t_k_e_y__" + source, count);

    }

}
