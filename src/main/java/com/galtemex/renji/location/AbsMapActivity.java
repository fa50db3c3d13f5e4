/*
 * Base for map screens. The final onCreate sets the layout from getLayoutId, takes the TencentMap
 * from the fragment with id fragment_map, and passes it to the two-argument onCreate that
 * subclasses override. A layout without that fragment leaves the map null.
 */
package com.galtemex.renji.location;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galtemex.renji.R;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public abstract class AbsMapActivity extends AppCompatActivity {
    private TencentMap mTencentMap;

    protected int getLayoutId() {
        return R.layout.activity_map_container;
    }

    /**
     * 创建
     *
     * @param savedInstanceState 缓存数据
     */
    @Override
    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        SupportMapFragment supportMapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_map); //获取地图操作fragment
        if (supportMapFragment != null) {
            mTencentMap = supportMapFragment.getMap();
        }
        // tencentMap is null here when the map fragment was not found.
        onCreate(savedInstanceState, mTencentMap);
    }

    protected void onCreate(@Nullable Bundle savedInstanceState, TencentMap tencentMap) {

    }

    protected boolean checkMapInvalid() {
        // True when no map was obtained or the map has been destroyed. Subclasses check this
        // before using the map.
        return mTencentMap == null || mTencentMap.isDestroyed();
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }
}
