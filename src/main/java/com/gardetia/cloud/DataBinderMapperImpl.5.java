package com.gardetia.cloud;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardetia.cloud.databinding.AdapterRootItemBindingImpl;
import com.gardetia.cloud.databinding.AdapterSelectPathBindingImpl;
import com.gardetia.cloud.databinding.AdapterSmilerBindingImpl;
import com.gardetia.cloud.databinding.AdapterSmilerGalleryBindingImpl;
import com.gardetia.cloud.databinding.AdapterSmilerSubBindingImpl;
import com.gardetia.cloud.databinding.AdapterSubscriberBuyBindingImpl;
import com.gardetia.cloud.databinding.AdapterTaskItemBindingImpl;
import com.gardetia.cloud.databinding.AdapterTaskListBindingImpl;
import com.gardetia.cloud.databinding.AdapterVideoBindingImpl;
import com.gardetia.cloud.databinding.DialogBottomFileActionBindingImpl;
import com.gardetia.cloud.databinding.DialogBottomPhotoActionBindingImpl;
import com.gardetia.cloud.databinding.DialogDeviceSelectionBindingImpl;
import com.gardetia.cloud.databinding.DialogTaskProgressBindingImpl;
import com.gardetia.cloud.databinding.DialogTopFileActionBindingImpl;
import com.gardetia.cloud.databinding.FragmentAddedAppBindingImpl;
import com.gardetia.cloud.databinding.FragmentAppCenterBindingImpl;
import com.gardetia.cloud.databinding.FragmentAria2HomeBindingImpl;
import com.gardetia.cloud.databinding.FragmentAria2TaskBindingImpl;
import com.gardetia.cloud.databinding.FragmentCollectionBindingImpl;
import com.gardetia.cloud.databinding.FragmentCommonFoldersBindingImpl;
import com.gardetia.cloud.databinding.FragmentDebugBindingImpl;
import com.gardetia.cloud.databinding.FragmentDemoMusicBindingImpl;
import com.gardetia.cloud.databinding.FragmentDemoVideoBindingImpl;
import com.gardetia.cloud.databinding.FragmentDeviceInfoBindingImpl;
import com.gardetia.cloud.databinding.FragmentDeviceTransferBindingImpl;
import com.gardetia.cloud.databinding.FragmentFileBindingImpl;
import com.gardetia.cloud.databinding.FragmentFileExplorerBindingImpl;
import com.gardetia.cloud.databinding.FragmentFileSearchExplorerBindingImpl;
import com.gardetia.cloud.databinding.FragmentGalleryBindingImpl;
import com.gardetia.cloud.databinding.FragmentHomeFileBindingImpl;
import com.gardetia.cloud.databinding.FragmentLFileBindingImpl;
import com.gardetia.cloud.databinding.FragmentLGuideBindingImpl;
import com.gardetia.cloud.databinding.FragmentLHomeBindingImpl;
import com.gardetia.cloud.databinding.FragmentLMainBindingImpl;
import com.gardetia.cloud.databinding.FragmentLMineBindingImpl;
import com.gardetia.cloud.databinding.FragmentLPhotoBindingImpl;
import com.gardetia.cloud.databinding.FragmentLastVisitBindingImpl;
import com.gardetia.cloud.databinding.FragmentLinkStatusBindingImpl;
import com.gardetia.cloud.databinding.FragmentMainBindingImpl;
import com.gardetia.cloud.databinding.FragmentMainDirBindingImpl;
import com.gardetia.cloud.databinding.FragmentMainNewBindingImpl;
import com.gardetia.cloud.databinding.FragmentMediaBindingImpl;
import com.gardetia.cloud.databinding.FragmentMediaGalleryBindingImpl;
import com.gardetia.cloud.databinding.FragmentMenuGridBindingImpl;
import com.gardetia.cloud.databinding.FragmentMessageBindingImpl;
import com.gardetia.cloud.databinding.FragmentMineBindingImpl;
import com.gardetia.cloud.databinding.FragmentNaviBindingImpl;
import com.gardetia.cloud.databinding.FragmentNearbyBindingImpl;
import com.gardetia.cloud.databinding.FragmentPhotoBindingImpl;
import com.gardetia.cloud.databinding.FragmentPhotoDataBindingImpl;

/**
 * Maps a layout's internal id and the tag on its root view to the matching generated binding
 * class. Each id accepts exactly one tag string, and a mismatch throws rather than falling through
 * to another case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates bindings for the layouts with internal ids 151 to 200; unknown ids yield null.
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id picks the layout and the tag confirms that the inflated root really came from that
    // layout. Both must agree before a binding is built, so a view inflated from a different file
    // is never bound with the wrong class.
    switch(internalId) {
      // Each case returns or throws, so no case falls through. This relies on every branch ending
      // in a return or a throw.
      case  151: {
        // The literal is the receiver of equals, so a null tag fails the check and reaches the
        // throw below instead of causing a NullPointerException. The tag has the form
        // "layout/<name>_0".
        if ("layout/adapter_root_item_0".equals(tag)) {
          return new AdapterRootItemBindingImpl(component, view);
        }
        // A known id paired with a wrong or null tag is treated as an error, unlike an unknown id,
        // which returns null. The received tag is included in the message so the mismatch can be
        // traced.
        throw new IllegalArgumentException("The tag for adapter_root_item is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/adapter_select_path_0".equals(tag)) {
          return new AdapterSelectPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_path is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/adapter_smiler_0".equals(tag)) {
          return new AdapterSmilerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_smiler is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/adapter_smiler_gallery_0".equals(tag)) {
          return new AdapterSmilerGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_smiler_gallery is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/adapter_smiler_sub_0".equals(tag)) {
          return new AdapterSmilerSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_smiler_sub is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/adapter_subscriber_buy_0".equals(tag)) {
          return new AdapterSubscriberBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscriber_buy is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/adapter_task_item_0".equals(tag)) {
          return new AdapterTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_item is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/adapter_task_list_0".equals(tag)) {
          return new AdapterTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_list is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/adapter_video_0".equals(tag)) {
          return new AdapterVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/dialog_bottom_file_action_0".equals(tag)) {
          return new DialogBottomFileActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_file_action is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/dialog_bottom_photo_action_0".equals(tag)) {
          return new DialogBottomPhotoActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_photo_action is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/dialog_device_selection_0".equals(tag)) {
          return new DialogDeviceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_selection is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/dialog_task_progress_0".equals(tag)) {
          return new DialogTaskProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_progress is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/dialog_top_file_action_0".equals(tag)) {
          return new DialogTopFileActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_file_action is invalid. Received: " + tag);
      }
      // From here on the cases cover fragment layouts. The ids run in one unbroken sequence with
      // the adapter and dialog cases above, so each id maps to exactly one layout name.
      case  165: {
        if ("layout/fragment_added_app_0".equals(tag)) {
          return new FragmentAddedAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_added_app is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_app_center_0".equals(tag)) {
          return new FragmentAppCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_center is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_aria2_home_0".equals(tag)) {
          return new FragmentAria2HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aria2_home is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_aria2_task_0".equals(tag)) {
          return new FragmentAria2TaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aria2_task is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_common_folders_0".equals(tag)) {
          return new FragmentCommonFoldersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_folders is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_debug_0".equals(tag)) {
          return new FragmentDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_demo_music_0".equals(tag)) {
          return new FragmentDemoMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo_music is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_demo_video_0".equals(tag)) {
          return new FragmentDemoVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo_video is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/fragment_device_info_0".equals(tag)) {
          return new FragmentDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_device_transfer_0".equals(tag)) {
          return new FragmentDeviceTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_transfer is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_file_explorer_0".equals(tag)) {
          return new FragmentFileExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_explorer is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_file_search_explorer_0".equals(tag)) {
          return new FragmentFileSearchExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_search_explorer is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_home_file_0".equals(tag)) {
          return new FragmentHomeFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_file is invalid. Received: " + tag);
      }
      // The "fragment_l_" layouts are separate files from the similarly named ones without the
      // "l_" part. For example, fragment_l_main is id 184 and fragment_main is id 189, and each
      // has its own binding class.
      case  181: {
        if ("layout/fragment_l_file_0".equals(tag)) {
          return new FragmentLFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_file is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_l_guide_0".equals(tag)) {
          return new FragmentLGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_guide is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_l_home_0".equals(tag)) {
          return new FragmentLHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_home is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_l_main_0".equals(tag)) {
          return new FragmentLMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_main is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_l_mine_0".equals(tag)) {
          return new FragmentLMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_mine is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_l_photo_0".equals(tag)) {
          return new FragmentLPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_photo is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_last_visit_0".equals(tag)) {
          return new FragmentLastVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_visit is invalid. Received: " + tag);
      }
      // Ids follow the order of the layout names, so fragment_link_status at 188 sits between
      // fragment_last_visit at 187 and fragment_main at 189.
      case  188: {
        if ("layout/fragment_link_status_0".equals(tag)) {
          return new FragmentLinkStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_status is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_main_dir_0".equals(tag)) {
          return new FragmentMainDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_dir is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_main_new_0".equals(tag)) {
          return new FragmentMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_media_gallery_0".equals(tag)) {
          return new FragmentMediaGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_gallery is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_menu_grid_0".equals(tag)) {
          return new FragmentMenuGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_grid is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_navi_0".equals(tag)) {
          return new FragmentNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navi is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      // Id 200 is the last id this method handles. Any id above it, or below 151, leaves the
      // switch without a match.
      case  200: {
        if ("layout/fragment_photo_data_0".equals(tag)) {
          return new FragmentPhotoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_data is invalid. Received: " + tag);
      }
    }
    // Null is returned only for an id outside 151 to 200. Callers must treat null as "no binding
    // here" and not as a failure, because a tag mismatch on a known id throws instead.
    return null;
  }

}
