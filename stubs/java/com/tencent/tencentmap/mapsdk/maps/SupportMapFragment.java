// Stand-in for the Tencent map SDK's SupportMapFragment: a Fragment whose view is a plain coloured View
// that the fragment's TencentMap draws on and takes touches from.
package com.tencent.tencentmap.mapsdk.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {

    private static final int MAP_COLOR = 0xFFE8EFE0;

    private TencentMap map;

    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap();
        }
        return map;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(MAP_COLOR);
        getMap().attach(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.destroy();
        }
    }
}
